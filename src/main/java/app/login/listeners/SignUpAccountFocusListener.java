/*
 * When the watched view loses focus, runs SignUpActivity's validatePassword; gaining focus does
 * nothing.
 */
package app.login.listeners;

import android.view.View;

import com.talvilix.app.ui.login.activity.SignUpActivity;

public final class SignUpAccountFocusListener implements View.OnFocusChangeListener {
    private final SignUpActivity activity;

    public SignUpAccountFocusListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.validatePassword();
        }
    }
}
