/*
 * Observes clicked view ids on the customer service screen and finishes the activity when the back
 * button id arrives. Every other id is ignored.
 */
package app.account.listeners;

import com.talvilix.app.R;
import com.talvilix.app.ui.other.account.CustomerServiceActivity;

import androidx.lifecycle.Observer;

/**
 * 关闭联系客服
 */
public final class CustomerServiceCloseObserver implements Observer<Integer> {
    private final CustomerServiceActivity activity;

    public CustomerServiceCloseObserver(CustomerServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer viewId) {
        switch (viewId) {
            case R.id.action_back_btn ->
                    activity.finish();
        }
    }
}
