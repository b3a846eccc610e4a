/*
 * OK listener for the insufficient balance popup; pressing OK runs no code.
 */
package app.wallet.observers;

import com.talvilix.app.widget.popup.CenterHintPopupView;

/**
 * 余额不足提示对话框确认按钮监听器
 */
public final class InsufficientBalanceOkListener implements CenterHintPopupView.OnOkClickListener {
    @Override
    public void onOkClick() {
    }
}
