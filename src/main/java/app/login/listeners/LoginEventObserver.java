/*
 * Dispatches login-screen clicks, posted as view ids to this lifecycle observer. The actions are
 * submitting credentials, opening the sign-up or password-retrieval routes, toggling password
 * visibility, clearing the account field, and entering the main screen as a guest. With no network
 * connection, every action is skipped with a network-error toast, including ones that need no
 * network, such as clearing the field. The observer reads and writes the activity's binding,
 * viewModel, passwordMasked and sourceFragment fields directly.
 */
package app.login.listeners;

import android.text.InputType;
import android.text.TextUtils;

import com.talvilix.app.R;
import com.talvilix.app.ui.login.activity.LoginActivity;
import com.talvilix.app.ui.main.MainActivity;
import com.yihua.common.core.BaseApplication;

import device.DeviceUtils;
import app.navigation.ActivityNavigator;
import helper.TextHelper;
import user.UserManager;
import nc.NetworkUtils;
import nc.ToastUtils;

public final class LoginEventObserver implements androidx.lifecycle.Observer {
    private final LoginActivity activity;

    public LoginEventObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // Unboxing assumes the observed value is a non-null Integer.
        int viewId = (Integer) o;
        if (!NetworkUtils.isConnected(BaseApplication.instance)) {
            ToastUtils.showNetworkError();
            return;
        }
        switch (viewId) {
            case R.id.login_submitBtn:
                //登录
                new ActivityNavigator(activity).open(false);
                // Login proceeds only when validateUsername and then validatePassword both return
                // true, so a bad username stops the flow before the password is checked.
                String username = TextHelper.getText(activity.binding.etAccount);
                if (LoginActivity.validateUsername(activity)) {
                    String password = TextHelper.getText(activity.binding.etPassword);
                    if (LoginActivity.validatePassword(activity)) {
                        String deviceId = DeviceUtils.getDeviceId(BaseApplication.instance);
                        activity.viewModel.login(activity, activity.sourceFragment, username, password, deviceId);
                    }
                }
                break;
            case R.id.login_signupBtn:
                //注册
                activity.viewModel.navigateTo("/login/SignUpActivity");
                break;
            case R.id.login_retrievePwd:
                //找回密码
                activity.viewModel.navigateTo("/login/RetrievePasswordActivity");
                break;
            case R.id.login_hideFingerprint:
                //切换密码是否可见
                if (TextUtils.isEmpty(activity.binding.etPassword.getText().toString().trim())) {
                    // An empty or whitespace-only password leaves the mask state and icon
                    // unchanged.
                    return;
                }
                // A true passwordMasked means the field is currently masked, so this branch shows the
                // text.
                if (activity.passwordMasked) {
                    activity.passwordMasked = false;
                    activity.binding.ivTogglePassword.setImageResource(R.drawable.ic_login_drawH);
                    activity.binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    activity.passwordMasked = true;
                    activity.binding.ivTogglePassword.setImageResource(R.drawable.ic_login_draw);
                    activity.binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // After the input type changes, puts the cursor after the last character, for
                // example at 8 for an eight-character password.
                activity.binding.etPassword.setSelection(activity.binding.etPassword.getText().toString().length());
                break;
            case R.id.login_emailDel:
                //清空账号输入框
                activity.binding.etAccount.setText("");
                break;
            case R.id.login_exploreBtn:
                //浏览应用
                UserManager.navigate("/main/MainActivity");
                // MainActivity.instance may be null, and then only the refresh is skipped; this
                // screen still finishes.
                MainActivity mainActivity = MainActivity.instance;
                if (mainActivity != null) {
                    mainActivity.refreshFragments();
                }
                activity.finish();
                break;
        }
    }
}
