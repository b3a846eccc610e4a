/*
 * Shows each message published to it as a short toast through ToastUtils, which needs no screen of
 * its own to draw on.
 */
package observers;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.main.account.AccountFragment;

import nc.ToastUtils;

/**
 * Shows the message of a refused account request.
 */
public final class ErrorMessageObserver implements Observer<String> {
    private final AccountFragment fragment;

    public ErrorMessageObserver(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String message) {
        ToastUtils.showToast(message);
    }
}
