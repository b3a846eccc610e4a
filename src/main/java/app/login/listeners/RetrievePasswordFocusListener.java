/*
 * Runs RetrievePasswordActivity.validateConfirmPassword each time the watched view loses focus.
 * Gaining focus does nothing, so the check follows the user leaving the field.
 */
package app.login.listeners;

import android.view.View;

import com.talvilix.app.ui.login.activity.RetrievePasswordActivity;

public final class RetrievePasswordFocusListener implements View.OnFocusChangeListener {
    public final RetrievePasswordActivity activity;

    public RetrievePasswordFocusListener(RetrievePasswordActivity a) {
        this.activity = a;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

        if (!hasFocus) {
            RetrievePasswordActivity.validateConfirmPassword(this.activity);
        }

    }
}
