package app.account.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.api.ApiService;
import helper.TextHelper;
import user.UserManager;
import nc.SignedFormBuilder;

import com.talvilix.app.ui.other.account.ModifyPasswordActivity;
import com.talvilix.app.ui.other.account.ModifyPasswordViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 修改密码页面点击事件监听
 */
public final class ModifyPasswordClickListener implements Observer {
    private final ModifyPasswordActivity activity;

    public ModifyPasswordClickListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        int id = (int) o;
        switch (id) {
            case 2131296880:

                if (TextUtils.isEmpty(activity.binding.oldPasswordEdit.getText().toString().trim())) {
                    return;
                }
                if (activity.oldPasswordValid) {
                    activity.oldPasswordValid = false;
                    activity.binding.clearIcon.setImageResource(2131231016);
                    activity.binding.oldPasswordEdit.setInputType(129);
                } else {
                    activity.oldPasswordValid = true;
                    activity.binding.clearIcon.setImageResource(2131231017);
                    activity.binding.oldPasswordEdit.setInputType(145);
                }
                activity.binding.oldPasswordEdit.setSelection(activity.binding.oldPasswordEdit.getText().toString().length());
                break;
            case 2131296881:
                if(TextUtils.isEmpty(activity.binding.newPasswordEdit.getText().toString().trim())){ return;}
                if (activity.newPasswordValid) {
                    activity.newPasswordValid = false;
                    activity.binding.newPasswordToggle.setImageResource(2131231016);
                    activity.binding.newPasswordEdit.setInputType(129);
                } else {
                    activity.newPasswordValid = true;
                    activity.binding.newPasswordToggle.setImageResource(2131231017);
                    activity.binding.newPasswordEdit.setInputType(145);
                }
                activity.binding.newPasswordEdit.setSelection(activity.binding.newPasswordEdit.getText().toString().length());
                break;
            case 2131296882:
                if(TextUtils.isEmpty(activity.binding.confirmPasswordEdit.getText().toString().trim())){ return;}
                if (activity.confirmPasswordValid) {
                    activity.confirmPasswordValid = false;
                    activity.binding.confirmPasswordToggle.setImageResource(2131231016);
                    activity.binding.confirmPasswordEdit.setInputType(129);
                } else {
                    activity.confirmPasswordValid = true;
                    activity.binding.confirmPasswordToggle.setImageResource(2131231017);
                    activity.binding.confirmPasswordEdit.setInputType(145);
                }
                activity.binding.confirmPasswordEdit.setSelection(activity.binding.confirmPasswordEdit.getText().toString().length());
                break;
            case 2131296442:
                if (ModifyPasswordActivity.validateNewPassword(activity) && ModifyPasswordActivity.validateRePassword(activity) && ModifyPasswordActivity.validateConfirmPassword(activity)) {
                    String newPassword = TextHelper.getText(activity.binding.newPasswordEdit);
                    String oldPassword = TextHelper.getText(activity.binding.confirmPasswordEdit);
                    ModifyPasswordViewModel viewModel = activity.viewModel;
                    Map<String, String> params = new LinkedHashMap<>();
                    if (UserManager.isLoggedIn()) {
                        params.put("token", UserManager.getInstance().getToken());
                        params.put("password", oldPassword);
                        params.put("new_password", newPassword);
                        RequestBody body = SignedFormBuilder.build(params);
                        viewModel.loading.setValue(Boolean.TRUE);
                        viewModel.request("gc/user/modipassword", ((ApiService) viewModel.apiService).modifyPassword(body), new ModifyPasswordCallback(viewModel, newPassword));
                    }
                }
                break;
            case 2131296862:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
