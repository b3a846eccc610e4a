/*
 * Validates the login username whenever the watched field loses focus, through LoginActivity's
 * static validateUsername; the boolean it returns is ignored here.
 */
package app.login.listeners;

import android.view.View;

import com.talvilix.app.ui.login.activity.LoginActivity;

public final class LoginAccountFocusListener implements View.OnFocusChangeListener {
    private final LoginActivity activity;

    public LoginAccountFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            LoginActivity.validateUsername(activity);
        }
    }
}
