/*
 * On focus loss, clears the activity's phoneTabSelected flag and then runs the static phone
 * validation, so the flag is already false when validatePhone reads it.
 */
package app.login.listeners;

import android.view.View;

import com.talvilix.app.ui.login.activity.SignUpActivity;

public final class SignUpPasswordFocusListener implements View.OnFocusChangeListener {
    private final SignUpActivity activity;

    public SignUpPasswordFocusListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.phoneTabSelected = false;
            SignUpActivity.validatePhone(activity);
        }
    }
}
