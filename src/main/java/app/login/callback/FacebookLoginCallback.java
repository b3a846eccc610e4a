/*
 * Handles the server's reply to a Facebook sign-in. The returned UserInfo is saved through
 * UserManager, and then the social-bind flag picks the route. A bound account updates the
 * remembered username, opens the main screen, points the running MainActivity at a tab or
 * refreshes it, and finishes the login screen. An unbound account is sent to the
 * profile-completion screen with its social id. Errors go to TextHelper.handleError along with the
 * loading holder.
 */
package app.login.callback;

import android.app.Activity;

import com.talvilix.app.ui.login.mv.LoginViewModel;
import com.talvilix.app.ui.main.MainActivity;
import com.yihua.common.bean.UserInfo;
import com.yihua.common.core.exception.ApiException;
import helper.TextHelper;
import app.navigation.ActivityNavigator;
import user.UserManager;
import api.ApiCallback;
import nc.SharedPrefs;

public final class FacebookLoginCallback implements ApiCallback {
    public final LoginViewModel viewModel;
    public final Activity activity;
    /**
     * Zero means no tab was requested, and MainActivity.refreshFragments is called instead; any
     * other value is passed to MainActivity.selectTab.
     */
    public final int requestCode;

    public FacebookLoginCallback(LoginViewModel viewModel, Activity activity, int requestCode) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(Object data) {
        UserInfo userInfo = (UserInfo) data;
        viewModel.loading.setValue(false);
        UserManager.getInstance().saveUserInfo(userInfo);
        new ActivityNavigator(activity).enableFinish(true);
        if (userInfo.isIs_social_bind()) {
            String username = (String) SharedPrefs.getSharedValue("username", "");
            // When the stored name differs from the returned one, the saved password is blanked
            // along with the name change, so it no longer sits beside a different username.
            if (!username.equals(userInfo.getUsername())) {
                SharedPrefs.putSharedValue("username", userInfo.getUsername());
                SharedPrefs.putSharedValue("user_password", "");
            }
            viewModel.navigate("/main/MainActivity");
            MainActivity mainActivity = MainActivity.instance;
            if (mainActivity != null) {
                if (requestCode != 0) {
                    mainActivity.selectTab(requestCode);
                } else {
                    mainActivity.refreshFragments();
                }
            }
            viewModel.finishActivity();
        } else {
            // Social account not bound yet: complete the profile first.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/PerfectInformationActivity")
                    .withString("social_id", userInfo.getSocial_id())
                    .withString("social_type", "facebook").navigation();
        }
    }

    @Override
    public void onError(ApiException e) {
        TextHelper.handleError(viewModel.loading, false, e);
    }
}
