/*
 * Runs once the security question is saved. It ignores the posted value, toasts the saved message
 * and asks the view model to navigate to the main activity route.
 */
package app.account.listeners;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.account.PasswordProtectionActivity;

import nc.ToastUtils;
import com.talvilix.app.R;

public final class PasswordProtectionDoneObserver implements Observer {
    public final PasswordProtectionActivity activity;

    public PasswordProtectionDoneObserver(PasswordProtectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        ToastUtils.showToast(activity.getResources().getString(R.string.security_question_saved));
        activity.viewModel.navigate("/main/MainActivity");
    }
}
