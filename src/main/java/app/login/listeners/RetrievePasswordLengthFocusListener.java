/*
 * Runs the activity's password-length check each time the field loses focus, so the length error
 * appears without waiting for submit.
 */
package app.login.listeners;

import android.view.View;

import com.talvilix.app.ui.login.activity.RetrievePasswordActivity;

public final class RetrievePasswordLengthFocusListener implements View.OnFocusChangeListener {
    public final RetrievePasswordActivity activity;

    public RetrievePasswordLengthFocusListener(RetrievePasswordActivity retrievePasswordActivity) {
        this.activity = retrievePasswordActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // The boolean result is ignored; only the error display the check drives matters here.
            RetrievePasswordActivity.checkPasswordLength(this.activity);
        }
    }
}
