/*
 * Watches an add-card EditText and, when the selected bank is in the transfer system, shows the
 * bank text, clears it and the bank code, and hides the card number input before refreshing the
 * submit button. It writes the same activity fields that BankSelectListener sets when a bank is
 * picked.
 */
package app.wallet.observers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.talvilix.app.ui.other.wallet.AddBankCardActivity;

/**
 * 专门用于需要特殊处理的EditText监听
 */
public final class AddBankCardTransferWatcher implements TextWatcher {

    public final AddBankCardActivity activity;

    public AddBankCardTransferWatcher(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 转账系统银行：重置已选内容并隐藏卡号输入框
        if (activity.selectedBank != null && activity.selectedBank.isIs_trans_system()) {
            activity.binding.bankText.setVisibility(View.VISIBLE);
            activity.binding.bankText.setText("");
            activity.binding.cardNumberInput.setVisibility(View.GONE);
            // Clearing bankCode means an earlier bank choice must be made again after this field
            // changes.
            activity.bankCode = "";
        }
        // Called on every edit, whether or not the reset above ran.
        AddBankCardActivity.updateSubmitButton(activity);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
