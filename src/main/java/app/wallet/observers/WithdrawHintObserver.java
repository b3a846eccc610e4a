/*
 * Shows an error hint in the pay password popup. A message containing "com." is replaced by the
 * invalid PIN string, and any other message is shown as it is. hasPendingChange is reset only when
 * the popup exists; without a popup the message is dropped.
 */
package app.wallet.observers;

import com.talvilix.app.R;
import com.talvilix.app.ui.other.wallet.WithdrawActivity;

import androidx.lifecycle.Observer;

/**
 * 输入密码密码提示
 */
public final class WithdrawHintObserver implements Observer<String> {

    public final WithdrawActivity activity;

    public WithdrawHintObserver(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String message) {
        if (activity.payPasswordPopup != null) {
            int com = message.indexOf("com.");
            String content = com != -1 ? activity.getString(R.string.error_invalid_pin) : message;
            activity.payPasswordPopup.setHint(true, content);
            activity.hasPendingChange = false;
        }
    }
}
