/*
 * Dispatches clicks on the settings screen. These cover back, setting or changing the password,
 * money safety, the fingerprint toggle, phone and email binding, and the binding screen that
 * ARouter opens with type 1, 2 or 3. The activity field is public so that
 * SettingPasswordInputListener can reach the activity through this observer. The fingerprint
 * toggle either starts fingerprint verification or opens a password popup whose entry that
 * listener sends for checking.
 */
package app.account.listeners;

import android.view.View;

import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.talvilix.app.R;
import com.talvilix.app.ui.other.account.SettingActivity;
import com.talvilix.app.widget.popup.XPopupUtil;

import nc.SharedPrefs;
import com.alibaba.android.arouter.launcher.ARouter;
import user.UserManager;

import androidx.lifecycle.Observer;

public final class SettingClickObserver implements Observer<Integer> {
    public final SettingActivity activity;

    public SettingClickObserver(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer viewId) {
        switch (viewId) {
            case R.id.action_back_btn ->
                    activity.finish();
            case R.id.setPassword -> {
                // An account without a password opens SetPasswordActivity for a result with
                // request code 40 and source 0. Otherwise ModifyPasswordActivity opens.
                if (UserManager.getSession().isPasswordEmpty()) {
                    ARouter.getInstance().build("/account/SetPasswordActivity").withInt("source", 0).navigation(activity, 40);
                } else {
                    activity.viewModel.navigate("/account/ModifyPasswordActivity");
                }
            }
            case R.id.moneySafety ->
                    activity.viewModel.navigate("/account/PasswordProtectionActivity");
            case R.id.passwordSwitch -> {
                activity.binding.relativeLayout.setVisibility(View.GONE);
                SharedPrefs.putSharedValue("masking_two", false);
            }
            case R.id.fingerprint -> {
                // If the toggle reads checked, fingerprint verification is built with
                // activity.passwordCallback. Otherwise, a centered password popup opens, and its
                // OK click goes to SettingPasswordInputListener.
                if (activity.binding.toggle.isChecked()) {
                    new FingerprintVerifyManager.Builder(activity).callback(activity.passwordCallback).build();
                } else {
                    XPopupUtil.showCenterInputPasswordPopupView(activity, new SettingPasswordInputListener(this));
                }
            }
            case R.id.phoneBinding ->
                    activity.viewModel.navigate("/account/BindingPhoneActivity");
            // This item hides relativeLayout before opening the type 1 binding screen. The next
            // case opens the same screen without hiding it.
            case R.id.facebookItem -> {
                activity.binding.relativeLayout.setVisibility(View.GONE);
                // BindingActivity
                ARouter.getInstance().build("/account/BindingActivity").withInt("type", 1).navigation();
            }
            case R.id.facebookBinding -> {
                // BindingActivity
                ARouter.getInstance().build("/account/BindingActivity").withInt("type", 1).navigation();
            }
            case R.id.googleBinding -> {
                // BindingActivity
                ARouter.getInstance().build("/account/BindingActivity").withInt("type", 2).navigation();
            }
            case R.id.twitterBinding -> {
                // BindingActivity
                ARouter.getInstance().build("/account/BindingActivity").withInt("type", 3).navigation();
            }
            // Both the mail item and relativeLayout itself open the email binding screen and then
            // hide relativeLayout.
            case R.id.mailBinding, R.id.relativeLayout -> {
                activity.viewModel.navigate("/account/BindingEmailActivity");
                activity.binding.relativeLayout.setVisibility(View.GONE);
            }
            // Any other id is ignored.
            default -> {
            }
        }
    }
}
