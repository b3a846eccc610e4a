/*
 * OK listener for the minimum withdrawal amount popup; pressing OK runs no code.
 */
package app.wallet.observers;

import com.talvilix.app.widget.popup.CenterHintPopupView;

/**
 * 最低提现金额提示对话框确认按钮监听器
 */
public final class MinimumAmountOkListener implements CenterHintPopupView.OnOkClickListener {
    @Override
    public void onOkClick() {
    }
}
