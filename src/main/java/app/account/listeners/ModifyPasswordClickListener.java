/*
 * Dispatches click ids from the change-password page. Three eye buttons toggle masking of the old,
 * new and confirm fields, each with its own flag on the activity. Submit runs the activity's three
 * validators, builds a signed form from the token and the passwords, and posts it through the view
 * model. ModifyPasswordCallback then handles the result.
 */
package app.account.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import helper.TextHelper;
import user.UserManager;
import nc.SignedFormBuilder;

import com.talvilix.app.ui.other.account.ModifyPasswordActivity;
import com.talvilix.app.ui.other.account.ModifyPasswordViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import com.talvilix.app.R;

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
        // The emitted value must be an Integer view id, because unboxing a null throws.
        int id = (int) o;
        switch (id) {
            case R.id.iv_eye_password:

                // Blank input ignores the tap, leaving the icon and masking unchanged.
                if (TextUtils.isEmpty(activity.binding.oldPasswordEdit.getText().toString().trim())) {
                    return;
                }
                // oldPasswordValid is the shown flag for this field: true means visible, so a tap
                // masks it with 129 and the closed-eye icon, otherwise it reveals it with 145 and
                // the open-eye icon.
                if (activity.oldPasswordValid) {
                    activity.oldPasswordValid = false;
                    activity.binding.clearIcon.setImageResource(R.drawable.icon_eye_close);
                    activity.binding.oldPasswordEdit.setInputType(129);
                } else {
                    activity.oldPasswordValid = true;
                    activity.binding.clearIcon.setImageResource(R.drawable.icon_eye_open);
                    activity.binding.oldPasswordEdit.setInputType(145);
                }
                // Puts the cursor back at the end of the text after the input type change.
                activity.binding.oldPasswordEdit.setSelection(activity.binding.oldPasswordEdit.getText().toString().length());
                break;
            case R.id.iv_eye_confirm:
                // Same toggle for newPasswordEdit, using the newPasswordValid flag; blank input
                // ignores the tap.
                if(TextUtils.isEmpty(activity.binding.newPasswordEdit.getText().toString().trim())){ return;}
                if (activity.newPasswordValid) {
                    activity.newPasswordValid = false;
                    activity.binding.newPasswordToggle.setImageResource(R.drawable.icon_eye_close);
                    activity.binding.newPasswordEdit.setInputType(129);
                } else {
                    activity.newPasswordValid = true;
                    activity.binding.newPasswordToggle.setImageResource(R.drawable.icon_eye_open);
                    activity.binding.newPasswordEdit.setInputType(145);
                }
                activity.binding.newPasswordEdit.setSelection(activity.binding.newPasswordEdit.getText().toString().length());
                break;
            case R.id.iv_eye_repeat:
                // Same toggle for confirmPasswordEdit, using the confirmPasswordValid flag; blank
                // input ignores the tap.
                if(TextUtils.isEmpty(activity.binding.confirmPasswordEdit.getText().toString().trim())){ return;}
                if (activity.confirmPasswordValid) {
                    activity.confirmPasswordValid = false;
                    activity.binding.confirmPasswordToggle.setImageResource(R.drawable.icon_eye_close);
                    activity.binding.confirmPasswordEdit.setInputType(129);
                } else {
                    activity.confirmPasswordValid = true;
                    activity.binding.confirmPasswordToggle.setImageResource(R.drawable.icon_eye_open);
                    activity.binding.confirmPasswordEdit.setInputType(145);
                }
                activity.binding.confirmPasswordEdit.setSelection(activity.binding.confirmPasswordEdit.getText().toString().length());
                break;
            case R.id.btn_submit:
                // && short-circuits, so checking stops at the first failing validator and the
                // later ones neither run nor show their errors.
                if (ModifyPasswordActivity.validateNewPassword(activity) && ModifyPasswordActivity.validateRePassword(activity) && ModifyPasswordActivity.validateConfirmPassword(activity)) {
                    String newPassword = TextHelper.getText(activity.binding.newPasswordEdit);
                    // The value sent as password is read from confirmPasswordEdit, while
                    // new_password comes from newPasswordEdit.
                    String oldPassword = TextHelper.getText(activity.binding.confirmPasswordEdit);
                    ModifyPasswordViewModel viewModel = activity.viewModel;
                    // LinkedHashMap keeps the insertion order token, password, new_password when
                    // SignedFormBuilder reads the map.
                    Map<String, String> params = new LinkedHashMap<>();
                    // When the user is not logged in, nothing is sent and no message appears.
                    if (UserManager.isLoggedIn()) {
                        params.put("token", UserManager.getInstance().getToken());
                        params.put("password", oldPassword);
                        params.put("new_password", newPassword);
                        RequestBody body = SignedFormBuilder.build(params);
                        // The spinner goes on before the request, and ModifyPasswordCallback turns
                        // it off on both success and error.
                        viewModel.loading.setValue(Boolean.TRUE);
                        // The new password is passed along so the callback can update a remembered
                        // password.
                        viewModel.request("gc/user/modipassword", viewModel.apiService.modifyPassword(body), new ModifyPasswordCallback(viewModel, newPassword));
                    }
                }
                break;
            case R.id.iv_back:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
