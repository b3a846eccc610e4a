/*
 * Handles clicks on the set-password screen. Back finishes the activity. The confirm button checks
 * the new password, then the repeated one, marking a bad field with an error background and hint.
 * When both pass and a user is logged in, it posts a signed form with the session token and new
 * password. Two flags carry each check forward, so the repeat field is checked only after the new
 * password passes, and the request goes out only after both pass. SetPasswordCallback receives the
 * reply.
 */
package app.account.listeners;

import android.text.TextUtils;
import android.view.View;

import com.talvilix.app.R;
import com.talvilix.app.ui.other.account.SetPasswordActivity;
import com.talvilix.app.ui.other.account.SetPasswordViewModel;

import nc.SignedFormBuilder;
import helper.TextHelper;
import user.UserManager;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import androidx.lifecycle.Observer;

public final class SetPasswordClickObserver implements Observer<Integer> {
    private final SetPasswordActivity activity;

    public SetPasswordClickObserver(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer viewId) {
        switch (viewId) {
            case R.id.action_back_btn -> activity.finish();
            case R.id.sureBtn -> {
                boolean isNewPassword = false, isConfirmPassword = false;
                final String password = TextHelper.getText(activity.binding.etNewPassword);
                // An empty password and an out-of-range one show the same warn_1 hint.
                if (TextUtils.isEmpty(password)) {
                    activity.binding.tvHint.setVisibility(View.VISIBLE);
                    activity.binding.tvHint.setText(activity.getResources().getString(R.string.setting_password_warn_1));
                    activity.binding.etNewPassword.setBackgroundResource(R.drawable.bg_common_white_for_error);
                } else {
                    // Valid length is 5 to 20 characters inclusive: 4 fails, 5 and 20 pass, 21
                    // fails.
                    if (password.length() < 5 || password.length() > 20) {
                        activity.binding.tvHint.setVisibility(View.VISIBLE);
                        activity.binding.tvHint.setText(activity.getResources().getString(R.string.setting_password_warn_1));
                        activity.binding.etNewPassword.setBackgroundResource(R.drawable.bg_common_white_for_error);
                    } else {
                        // Restores the normal background and hides the hint, which clears any
                        // earlier error.
                        activity.binding.etNewPassword.setBackgroundResource(R.drawable.bg_common_white_for_input);
                        activity.binding.tvHint.setVisibility(View.GONE);
                        isNewPassword = true;
                    }
                }
                // 重新输入密码
                if (isNewPassword) {
                    // confirmPassword reads the new-password field again, so the comparison is the
                    // new password against the repeat field.
                    final String confirmPassword = TextHelper.getText(activity.binding.etNewPassword);
                    final String password2 = TextHelper.getText(activity.binding.etConfirmPassword);
                    if (TextUtils.isEmpty(password2)) {
                        activity.binding.tvError.setVisibility(View.VISIBLE);
                        activity.binding.tvError.setText(activity.getResources().getString(R.string.setting_password_warn_2));
                        activity.binding.etConfirmPassword.setBackgroundResource(R.drawable.bg_common_white_for_error);
                    } else {
                        // Hides tvError before comparing. The mismatch branch shows it again with
                        // warn_3.
                        activity.binding.tvError.setVisibility(View.GONE);
                        // String.equals is exact and case-sensitive.
                        if (confirmPassword.equals(password2)) {
                            activity.binding.tvError.setVisibility(View.GONE);
                            activity.binding.etConfirmPassword.setBackgroundResource(R.drawable.bg_common_white_for_input);
                            isConfirmPassword = true;
                        } else {
                            activity.binding.tvError.setVisibility(View.VISIBLE);
                            activity.binding.tvError.setText(activity.getResources().getString(R.string.setting_password_warn_3));
                            activity.binding.etConfirmPassword.setBackgroundResource(R.drawable.bg_common_white_for_error);
                        }
                    }
                }
                // 提交数据
                if (isNewPassword && isConfirmPassword) {
                    // Reads the field a third time to get the value that is submitted.
                    final String newPass = TextHelper.getText(activity.binding.etNewPassword);
                    SetPasswordViewModel viewModel = activity.viewModel;
                    // LinkedHashMap keeps token before password, so the form builder iterates them
                    // in that order.
                    Map<String, String> map = new LinkedHashMap<>();
                    // With no logged-in user, nothing is sent and loading is not turned on.
                    if (UserManager.isLoggedIn()) {
                        map.put("token", UserManager.getSession().getToken());
                        map.put("password", newPass);
                        RequestBody body = SignedFormBuilder.build(map);
                        // Loading is set before the request, and SetPasswordCallback clears it on
                        // both success and error.
                        viewModel.loading.setValue(true);
                        viewModel.request("gc/user/updatePasswordByNotPassword",
                                viewModel.apiService.updatePasswordByNotPassword(body),
                                new SetPasswordCallback(viewModel));
                    }
                }
            }
            // Any other id is ignored.
            default -> {
            }
        }
    }
}
