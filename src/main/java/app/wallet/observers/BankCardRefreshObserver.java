/*
 * Reloads the bank card list through the activity whenever the observed value changes; the value
 * itself is ignored, so any emission, including null, triggers a reload.
 */
package app.wallet.observers;

import com.talvilix.app.ui.other.wallet.BankCardActivity;

import androidx.lifecycle.Observer;

/**
 * 刷新银行卡列表
 */
public final class BankCardRefreshObserver implements Observer<Object> {

    public final BankCardActivity activity;

    public BankCardRefreshObserver(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.loadBankList();
    }
}
