/*
 * Calls the activity's static validateNewPassword when the watched field loses focus, so the new
 * password is checked once the user leaves the field. Gaining focus is ignored.
 */
package app.account.listeners;

import android.view.View;

import com.talvilix.app.ui.other.account.PasswordProtectionActivity;

public final class PasswordProtectionOtherFocusListener implements View.OnFocusChangeListener {
    public final PasswordProtectionActivity activity;
    public PasswordProtectionOtherFocusListener(PasswordProtectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            PasswordProtectionActivity.validateNewPassword(activity);
        }
    }

}
