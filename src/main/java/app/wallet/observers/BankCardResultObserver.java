/*
 * On the back navigation id, finishes the bank card screen with result code 3, distinct from the
 * code 2 used when a card is picked for withdrawal; other ids are ignored.
 */
package app.wallet.observers;

import com.talvilix.app.R;
import com.talvilix.app.ui.other.wallet.BankCardActivity;

import androidx.lifecycle.Observer;

/**
 * 银行卡页面返回处理
 */
public final class BankCardResultObserver implements Observer<Integer> {

    public final BankCardActivity activity;

    public BankCardResultObserver(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer res) {
        if (res == R.id.navigationBack) {
            activity.setResult(3);
            activity.finish();
        }
    }
}
