package app.account.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import helper.TextHelper;

import com.talvilix.app.ui.other.account.BindingEmailActivity;

public final class EmailBindingClickHandler implements Observer {
    private final BindingEmailActivity activity;

    public EmailBindingClickHandler(BindingEmailActivity bindingEmailActivity) {
        activity = bindingEmailActivity;
    }

    @Override
    public void onChanged(Object o) {
        int id = (int) o;
        switch (id) {
            case 2131296862:
            case 2131297700:
                activity.finish();
                break;
            case 2131296880:
                if (TextUtils.isEmpty(activity.binding.emailInput.getText().toString().trim())) {
                    return;
                }
                if (activity.firstTime) {
                    activity.firstTime = false;
                    activity.binding.eyeButton.setImageResource(2131231017);
                    activity.binding.emailInput.setInputType(145);
                } else {
                    activity.firstTime = true;
                    activity.binding.eyeButton.setImageResource(2131231016);
                    activity.binding.emailInput.setInputType(129);
                }
                activity.binding.emailInput.setSelection(activity.binding.emailInput.getText().toString().length());
                break;
            case 2131296442:

                activity.email= TextHelper.getText(activity.binding.codeInput);
                if (!activity.checkEmail(activity.email)) {
                    return;
                }
                String password = TextHelper.getText(activity.binding.emailInput);
                boolean valid = true;
                if (TextUtils.isEmpty(password)) {
                    valid = false;
                    activity.binding.titleText.setVisibility(View.VISIBLE);
                    activity.binding.titleText.setText(activity.getResources().getString(2131886644));
                    activity.binding.fourthLayout.setBackgroundResource(2131230842);
                } else if (password.length() < 5 || password.length() > 20) {
                    valid = false;
                    activity.binding.titleText.setVisibility(View.VISIBLE);
                    activity.binding.titleText.setText(activity.getResources().getString(2131886644));
                    activity.binding.fourthLayout.setBackgroundResource(2131230842);
                } else {
                    activity.binding.titleText.setVisibility(View.GONE);
                    activity.binding.fourthLayout.setBackgroundResource(2131230817);
                }
                if (valid) {
                    activity.password=TextHelper.getText(activity.binding.emailInput);
                    activity.viewModel.sendBindCode(activity.email,activity.password);
                }
                break;
            case 2131297754:
                activity.verifyCodeHelper.start();
                activity.viewModel.sendBindCode(activity.email,activity.password);
                break;
            default:
                break;
        }
    }
}
