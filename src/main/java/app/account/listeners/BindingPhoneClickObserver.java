/*
 * Reacts to click ids posted by the phone-binding screen. The back id closes the activity. The
 * bind id checks the phone field and then the code field, and marks the first failing one with a
 * hint text and a highlight background. When both checks pass and a user is logged in, it signs a
 * form holding the token and phone, raises the loading flag and sends the form through the view
 * model, with a BindingPhoneCallback handling the reply.
 */
package app.account.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.talvilix.app.R;
import com.talvilix.app.ui.other.account.BindingPhoneActivity;
import com.talvilix.app.ui.other.account.BindingPhoneViewModel;

import helper.TextHelper;
import user.UserManager;
import nc.SignedFormBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public final class BindingPhoneClickObserver implements Observer {
    public final BindingPhoneActivity activity;

    public BindingPhoneClickObserver(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The posted value must be an Integer view id; null or another type fails on the cast or
        // the unboxing.
        int id = (Integer) o;
        if (id == R.id.back_layout) {
            activity.finish();
        } else if (id == R.id.bind_btn) {
            String text = TextHelper.getText(activity.binding.phoneInput);
            // An empty phone stops here, so the code field's hint and background keep whatever
            // state they had.
            if (TextUtils.isEmpty(text)) {
                activity.binding.hintText.setVisibility(View.VISIBLE);
                activity.binding.hintText.setText(activity.getResources().getString(R.string.phone_empty));
                activity.binding.phoneInput.setBackgroundResource(R.drawable.bg_cc_while_r15);
                return;
            }
            // Clears the error state left by an earlier failed tap once the phone is present.
            activity.binding.hintText.setVisibility(View.GONE);
            activity.binding.phoneInput.setBackgroundResource(R.drawable.bg_4a_while_r15);

            String code = TextHelper.getText(activity.binding.codeInput);
            // A missing code is reported in the send-code text view rather than the phone hint.
            if (TextUtils.isEmpty(code)) {
                activity.binding.sendCodeText.setVisibility(View.VISIBLE);
                activity.binding.sendCodeText.setText(activity.getResources().getString(R.string.code_empty));
                activity.binding.codeInput.setBackgroundResource(R.drawable.bg_cc_while_r15);
                return;
            }
            activity.binding.sendCodeText.setVisibility(View.GONE);
            if (!text.equals(code)) {
                activity.binding.sendCodeText.setVisibility(View.VISIBLE);
                activity.binding.sendCodeText.setText(activity.getResources().getString(R.string.code_wrong));
                activity.binding.codeInput.setBackgroundResource(R.drawable.bg_cc_while_r15);
                return;
            }
            activity.binding.codeInput.setBackgroundResource(R.drawable.bg_4a_while_r15);
            activity.binding.sendCodeText.setVisibility(View.GONE);

            // Only a logged-in user can bind a phone number
            BindingPhoneViewModel model = activity.viewModel;
            Map<String, String> map = new LinkedHashMap<>();
            // With no logged-in user nothing is sent and loading stays off, so the tap only clears
            // the hints.
            if (UserManager.isLogin()) {
                map.put("token", UserManager.getInstance().getToken());
                map.put("phone", text);
                RequestBody body = SignedFormBuilder.build(map);
                // Loading is raised before the request so that the callback's reset to false
                // always comes after it.
                model.loading.setValue(true);
                model.request("gc/user/bindphone", model.apiService.bindPhone(body),
                        new BindingPhoneCallback(model));
            }
        }
    }
}
