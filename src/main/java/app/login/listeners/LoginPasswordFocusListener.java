/*
 * Validates the login password whenever the watched field loses focus, through LoginActivity's
 * static validatePassword; the result is ignored.
 */
package app.login.listeners;

import android.view.View;

import com.talvilix.app.ui.login.activity.LoginActivity;

public final class LoginPasswordFocusListener implements View.OnFocusChangeListener {
    private final LoginActivity activity;

    public LoginPasswordFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            LoginActivity.validatePassword(activity);
        }
    }
}
