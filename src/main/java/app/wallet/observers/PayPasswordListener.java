package app.wallet.observers;

import com.talvilix.app.ui.other.wallet.WithdrawActivity;
import com.talvilix.app.widget.popup.CenterPayPasswordPopupView;

/**
 * The app's pay-password listener. kind picks what the host does with the password entered or
 * given by fingerprint.
 */
public final class PayPasswordListener implements CenterPayPasswordPopupView.OnOkClickListener {
    public final Object host;
    public final int kind;

    public PayPasswordListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onOkClick(String passWord) {
        switch (this.kind) {
            case 20:
                // Withdraw screen: submits the amount typed in its amount field with this password.
                WithdrawActivity activity = (WithdrawActivity) this.host;
                activity.applyWithdraw(activity.binding.etAmount.getText().toString().trim(), passWord);
                return;
            default:
                return;
        }
    }
}
