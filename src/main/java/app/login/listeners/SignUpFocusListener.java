/*
 * When the watched view loses focus, clears phoneTabSelected and runs the static email check. A
 * passing result then sets emailSelected without starting registration.
 */
package app.login.listeners;

import android.view.View;

import com.talvilix.app.ui.login.activity.SignUpActivity;

public final class SignUpFocusListener implements View.OnFocusChangeListener {
    public final SignUpActivity activity;

    public SignUpFocusListener(SignUpActivity a) {
        this.activity = a;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

        if (!hasFocus) {
            this.activity.phoneTabSelected = false;
            SignUpActivity.validateEmail(this.activity);
        }

    }
}
