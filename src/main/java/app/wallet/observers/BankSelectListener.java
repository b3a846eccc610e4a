/*
 * Applies a bank chosen in the bottom bank list popup to the add-card screen. It stores the index
 * and bean, shows the bank name, and shows either the bank text or the card number input depending
 * on whether the bank is in the transfer system.
 */
package app.wallet.observers;

import android.view.View;

import com.talvilix.app.bean.wallet.CategoryBean;
import com.talvilix.app.ui.other.wallet.AddBankCardActivity;
import com.talvilix.app.widget.popup.BottomBankListPopupView;

/**
 * 底部银行列表弹窗选择回调
 */
public final class BankSelectListener implements BottomBankListPopupView.OnOkClickListener {

    public final AddBankCardActivity activity;

    public BankSelectListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick(int position, CategoryBean bankBean) {
        // Re-selecting the position already chosen returns early, leaving bankCode and the bank
        // text untouched.
        if (activity.selectedBankIndex == position) {
            return;
        }
        activity.selectedBankIndex = position;
        activity.binding.nextText.setText(bankBean.getBank_name());
        activity.selectedBank = bankBean;

        // 根据是否为转账系统决定界面显示
        if (bankBean.isIs_trans_system()) {
            activity.binding.bankText.setVisibility(View.VISIBLE);
            activity.binding.cardNumberInput.setVisibility(View.GONE);
        } else {
            activity.binding.bankText.setVisibility(View.GONE);
            activity.binding.cardNumberInput.setVisibility(View.VISIBLE);
        }
        // Any new choice clears bankCode and the bank text, so a code picked for the previous bank
        // is not carried over.
        activity.bankCode = "";
        activity.binding.bankText.setText("");
    }
}
