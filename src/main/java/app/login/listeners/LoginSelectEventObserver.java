/*
 * Dispatches clicks on the login-choice screen, posted as view ids, to Google, Facebook or email
 * login, fingerprint setup, or skipping to the main screen. With no network, every action stops at
 * a toast. All three login buttons first require the agreement checkbox. For the social buttons,
 * an empty remembered username logs in directly, while a non-empty one shows a confirmation dialog
 * whose type code, 1 for Google and 0 for Facebook, is later read by LoginSelectOkListener.
 */
package app.login.listeners;

import android.text.TextUtils;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.google.GooglePlus;

import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.talvilix.app.R;
import com.talvilix.app.ui.login.activity.LoginSelectActivity;
import com.talvilix.app.ui.main.MainActivity;
import com.yihua.common.core.BaseApplication;

import app.navigation.ActivityNavigator;
import user.UserManager;
import nc.NetworkUtils;
import nc.ToastUtils;

public final class LoginSelectEventObserver implements androidx.lifecycle.Observer {
    private final LoginSelectActivity activity;
    /**
     * The next button starts fingerprint setup only when both this platform name and the
     * activity's username are non-empty.
     */
    private final String platformName;

    public LoginSelectEventObserver(LoginSelectActivity activity, String platformName) {
        this.activity = activity;
        this.platformName = platformName;
    }

    @Override
    public final void onChanged(Object o) {
        int viewId = (Integer) o;
        if (!NetworkUtils.isConnected(BaseApplication.instance)) {
            ToastUtils.showNetworkError();
            return;
        }
        switch (viewId) {
            case R.id.googleLoginBtn:
                if (!activity.binding.checkBox.isChecked()) {
                    ToastUtils.showToast(activity.getResources().getString(R.string.user_agreement_tips));
                } else {
                    if (TextUtils.isEmpty(activity.username)) {
                        LoginSelectActivity.loginWithPlatform(activity, GooglePlus.NAME);
                    } else {
                        LoginSelectActivity.showConfirmDialog(activity, 1);
                    }
                    // Runs after either the direct login or the dialog, but only when the checkbox
                    // is checked.
                    new ActivityNavigator(activity).open(false);
                }
                break;
            case R.id.facebookLoginBtn:
                if (!activity.binding.checkBox.isChecked()) {
                    ToastUtils.showToast(activity.getResources().getString(R.string.user_agreement_tips));
                } else {
                    if (TextUtils.isEmpty(activity.username)) {
                        LoginSelectActivity.loginWithPlatform(activity, Facebook.NAME);
                    } else {
                        LoginSelectActivity.showConfirmDialog(activity, 0);
                    }
                    new ActivityNavigator(activity).open(false);
                }
                break;
            case R.id.emailLoginBtn:
                if (!activity.binding.checkBox.isChecked()) {
                    ToastUtils.showToast(activity.getResources().getString(R.string.user_agreement_tips));
                } else {
                    // Email login needs only the checkbox; the remembered username plays no part.
                    UserManager.navigate("/login/LoginActivity");
                }
                break;
            case R.id.nextBt:
                if (!TextUtils.isEmpty(activity.username) && !TextUtils.isEmpty(platformName)) {
                    new FingerprintVerifyManager.Builder(activity).callback(activity.fingerprintCallback).build();
                }
                break;
            case R.id.skipBt:
                UserManager.navigate("/main/MainActivity");
                // Skip path: refreshes the main screen's fragments if that screen exists, then
                // finishes this screen either way.
                MainActivity mainActivity = MainActivity.instance;
                if (mainActivity != null) {
                    mainActivity.refreshFragments();
                }
                activity.finish();
                break;
        }
    }
}
