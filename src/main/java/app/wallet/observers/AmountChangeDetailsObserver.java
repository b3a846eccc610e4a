/*
 * Closes the balance change details screen when the observed click id is the back navigation id;
 * any other id is ignored.
 */
package app.wallet.observers;

import com.talvilix.app.R;
import com.talvilix.app.ui.other.wallet.AmountChangeDetailsActivity;

import androidx.lifecycle.Observer;

/**
 * 账户余额变动详情页面点击事件
 */
public final class AmountChangeDetailsObserver implements Observer<Integer> {

    public final AmountChangeDetailsActivity activity;

    public AmountChangeDetailsObserver(AmountChangeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer res) {
        if (res == R.id.navigationBack) {
            activity.finish();
        }
    }
}
