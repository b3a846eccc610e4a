/*
 * Observes clicked view ids on the version information screen and finishes the activity when the
 * back button id arrives. Every other id is ignored.
 */
package app.account.listeners;

import com.talvilix.app.R;
import com.talvilix.app.ui.other.account.VersionInformationActivity;

import androidx.lifecycle.Observer;

/**
 * 版本信息
 */
public final class VersionInfoCloseObserver implements Observer<Integer> {
    private final VersionInformationActivity activity;

    public VersionInfoCloseObserver(VersionInformationActivity activity) {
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
