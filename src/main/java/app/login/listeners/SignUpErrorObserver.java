/*
 * Shows or clears a sign-up validation message from the observed value, and records the result in
 * emailSelected. When submit started the check, a passing result goes straight on to registration.
 */
package app.login.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.talvilix.app.R;
import com.talvilix.app.ui.login.activity.SignUpActivity;

import nc.ToastUtils;

public final class SignUpErrorObserver implements Observer {
    public final SignUpActivity activity;

    @Override
    public final void onChanged(Object v) {
        // A null value means the field passed validation. With registerType 0 the error state uses
        // submitButton and footerLayout; any other value uses privacyLinkButton and codeInputLayout.
        if (v == null) {
            if (this.activity.registerType == 0) {
                this.activity.binding.submitButton.setVisibility(View.GONE);
                this.activity.binding.footerLayout.setBackgroundResource(R.drawable.bg_edit);
            } else {
                this.activity.binding.privacyLinkButton.setVisibility(View.GONE);
                this.activity.binding.codeInputLayout.setBackgroundResource(R.drawable.bg_edit);
            }
            // emailSelected lets a later submit register directly. submitRegister runs here only
            // when submit set phoneTabSelected before the check; SignUpFocusListener clears that
            // flag.
            this.activity.emailSelected = true;
            if (this.activity.phoneTabSelected) {
                SignUpActivity.submitRegister(this.activity);
            }
        } else {
            // Any error clears emailSelected, so the next submit runs the check again instead of
            // registering.
            this.activity.emailSelected = false;
            // A message containing "com." is never put in the layout. A generic error toast
            // appears instead, and the visible error views keep their current state.
            if (v.toString().indexOf("com.") != -1) {
                ToastUtils.showToast(this.activity.getString(R.string.error));
            } else if (this.activity.registerType == 0) {
                this.activity.binding.submitButton.setVisibility(View.VISIBLE);
                this.activity.binding.submitButton.setText(v.toString());
                this.activity.binding.footerLayout.setBackgroundResource(R.drawable.bg_edit_toolbar);
            } else {
                this.activity.binding.privacyLinkButton.setVisibility(View.VISIBLE);
                this.activity.binding.privacyLinkButton.setText(v.toString());
                this.activity.binding.codeInputLayout.setBackgroundResource(R.drawable.bg_edit_toolbar);
            }
        }
    }

    public SignUpErrorObserver(SignUpActivity a) {
        this.activity = a;
    }
}
