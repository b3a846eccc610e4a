/*
 * Dispatches the click view ids emitted by the email-binding page. Back and close finish the page,
 * and the eye button toggles masking of emailInput. Submit reads the email from codeInput and a
 * password from emailInput, validates both and requests a bind code. The get-code button restarts
 * the countdown and resends using the values stored by the last passing submit.
 */
package app.account.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import helper.TextHelper;

import com.talvilix.app.ui.other.account.BindingEmailActivity;
import com.talvilix.app.R;

public final class EmailBindingClickHandler implements Observer {
    private final BindingEmailActivity activity;

    public EmailBindingClickHandler(BindingEmailActivity bindingEmailActivity) {
        activity = bindingEmailActivity;
    }

    @Override
    public void onChanged(Object o) {
        // The emitted value must be an Integer view id, because unboxing a null throws.
        int id = (int) o;
        switch (id) {
            case R.id.iv_back:
            case R.id.tv_close:
                activity.finish();
                break;
            case R.id.iv_eye_password:
                // With blank input, where spaces alone count as blank, the tap is ignored and the
                // icon keeps its state.
                if (TextUtils.isEmpty(activity.binding.emailInput.getText().toString().trim())) {
                    return;
                }
                // firstTime is the masked flag: true means the text is hidden, so the tap reveals
                // it with input type 145 and the open-eye icon; the next tap masks it again with
                // 129 and the closed-eye icon.
                if (activity.firstTime) {
                    activity.firstTime = false;
                    activity.binding.eyeButton.setImageResource(R.drawable.icon_eye_open);
                    activity.binding.emailInput.setInputType(145);
                } else {
                    activity.firstTime = true;
                    activity.binding.eyeButton.setImageResource(R.drawable.icon_eye_close);
                    activity.binding.emailInput.setInputType(129);
                }
                // Puts the cursor back at the end of the text after the input type change.
                activity.binding.emailInput.setSelection(activity.binding.emailInput.getText().toString().length());
                break;
            case R.id.btn_submit:

                activity.email= TextHelper.getText(activity.binding.codeInput);
                // Submit stops here when checkEmail rejects the address, but activity.email has
                // already been overwritten either way.
                if (!activity.checkEmail(activity.email)) {
                    return;
                }
                String password = TextHelper.getText(activity.binding.emailInput);
                boolean valid = true;
                if (TextUtils.isEmpty(password)) {
                    valid = false;
                    activity.binding.titleText.setVisibility(View.VISIBLE);
                    activity.binding.titleText.setText(activity.getResources().getString(R.string.password_length_error));
                    activity.binding.fourthLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
                } else if (password.length() < 5 || password.length() > 20) {
                    valid = false;
                    activity.binding.titleText.setVisibility(View.VISIBLE);
                    activity.binding.titleText.setText(activity.getResources().getString(R.string.password_length_error));
                    activity.binding.fourthLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
                } else {
                    activity.binding.titleText.setVisibility(View.GONE);
                    activity.binding.fourthLayout.setBackgroundResource(R.drawable.bg_4a_while_r15);
                }
                if (valid) {
                    // Only a passing password is stored on the activity, where the get-code branch
                    // later reuses it.
                    activity.password=TextHelper.getText(activity.binding.emailInput);
                    activity.viewModel.sendBindCode(activity.email,activity.password);
                }
                break;
            case R.id.tv_get_code:
                // Starts the countdown, then resends with the email and password stored by the
                // last passing submit, not with the current field text.
                activity.verifyCodeHelper.start();
                activity.viewModel.sendBindCode(activity.email,activity.password);
                break;
            default:
                break;
        }
    }
}
