/*
 * Checks the password field (idCardEdit) when it loses focus: empty text or a length outside 5 to
 * 20 shows the length error under it and sets the error background on footerLayout, while any
 * other value hides the error. Gaining focus does nothing.
 */
package app.login.listeners;

import android.text.TextUtils;
import android.view.View;

import helper.TextHelper;

import com.talvilix.app.ui.login.activity.PerfectInformationActivity;
import com.talvilix.app.R;

public final class PerfectInformationPasswordFocusListener implements View.OnFocusChangeListener {
    public final PerfectInformationActivity activity;

    public PerfectInformationPasswordFocusListener(PerfectInformationActivity perfectInformationActivity) {
        this.activity = perfectInformationActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            String password = TextHelper.getText(this.activity.binding.idCardEdit);
            if (TextUtils.isEmpty(password)) {
                this.activity.binding.birthdayText.setVisibility(View.VISIBLE);
                this.activity.binding.birthdayText.setText(this.activity.getResources().getString(R.string.password_length_error));
                this.activity.binding.footerLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
            } else if (password.length() < 5 || password.length() > 20) {
                this.activity.binding.birthdayText.setVisibility(View.VISIBLE);
                this.activity.binding.birthdayText.setText(this.activity.getResources().getString(R.string.password_length_error));
                this.activity.binding.footerLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
            } else {
                this.activity.binding.birthdayText.setVisibility(View.GONE);
                this.activity.binding.footerLayout.setBackgroundResource(R.drawable.bg_4a_while_r15);
            }
        }
    }
}
