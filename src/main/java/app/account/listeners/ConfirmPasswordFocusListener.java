/*
 * Runs ModifyPasswordActivity.validateConfirmPassword on the page when the watched field loses
 * focus, so the error shows as soon as the user leaves it; gaining focus does nothing.
 */
package app.account.listeners;

import android.view.View;

import com.talvilix.app.ui.other.account.ModifyPasswordActivity;

// 输入框失去焦点时校验
public final class ConfirmPasswordFocusListener implements View.OnFocusChangeListener {

    private final ModifyPasswordActivity activity;

    public ConfirmPasswordFocusListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            ModifyPasswordActivity.validateConfirmPassword(activity);
        }
    }
}
