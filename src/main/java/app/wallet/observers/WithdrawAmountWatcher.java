/*
 * Passes the trimmed amount text to WithdrawActivity.updateSubmitButton on every change, so the
 * submit button tracks the amount field; for example " 50 " arrives as "50".
 */
package app.wallet.observers;

import android.text.Editable;
import android.text.TextWatcher;

import com.talvilix.app.ui.other.wallet.WithdrawActivity;

/**
 * 提现金额变化监听
 */
public final class WithdrawAmountWatcher implements TextWatcher {

    public final WithdrawActivity activity;

    public WithdrawAmountWatcher(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateSubmitButton(s.toString().trim());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
