/*
 * Checks the confirm-password field when it loses focus and shows the shared error text and
 * background when it is empty or differs from the password field (idCardEdit, trimmed). A match
 * hides the error and sets the other background. Gaining focus does nothing.
 */
package app.login.listeners;

import android.text.TextUtils;
import android.view.View;

import helper.TextHelper;

import com.talvilix.app.ui.login.activity.PerfectInformationActivity;
import com.talvilix.app.R;

public final class PerfectInformationConfirmPasswordFocusListener implements View.OnFocusChangeListener {
    public final PerfectInformationActivity activity;

    public PerfectInformationConfirmPasswordFocusListener(PerfectInformationActivity perfectInformationActivity) {
        this.activity = perfectInformationActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Validation runs only when focus leaves the field.
        if (!hasFocus) {
            String confirmPassword = TextHelper.getText(this.activity.binding.nameEdit);
            if (TextUtils.isEmpty(confirmPassword)) {
                this.activity.binding.summaryText.setVisibility(View.VISIBLE);
                this.activity.binding.summaryText.setText(this.activity.getResources().getString(R.string.confirm_password_error));
                this.activity.binding.bottomLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
            } else {
                // The error is hidden first and shown again only when the two values differ.
                this.activity.binding.summaryText.setVisibility(View.GONE);
                // The password side is trimmed here, so "abc " in the password field matches a
                // confirm value of "abc" only if TextHelper.getText trims as well.
                if (confirmPassword.equals(this.activity.binding.idCardEdit.getText().toString().trim())) {
                    this.activity.binding.summaryText.setVisibility(View.GONE);
                    this.activity.binding.bottomLayout.setBackgroundResource(R.drawable.bg_4a_while_r15);
                    return;
                }
                this.activity.binding.summaryText.setVisibility(View.VISIBLE);
                this.activity.binding.summaryText.setText(this.activity.getResources().getString(R.string.confirm_password_error));
                this.activity.binding.bottomLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
            }
        }
    }
}
