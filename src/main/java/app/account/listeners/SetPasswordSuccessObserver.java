package app.account.listeners;

import com.talvilix.app.ui.other.account.SetPasswordActivity;
import com.yihua.common.bean.UserInfo;

import user.UserManager;

import androidx.lifecycle.Observer;

/**
 * 提交成功
 */
public final class SetPasswordSuccessObserver implements Observer<Object> {
    private final SetPasswordActivity activity;

    public SetPasswordSuccessObserver(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        // The account has a password now: clears the cached user's password_null flag and saves
        // it before leaving.
        UserInfo userInfo = UserManager.getSession().getUserInfo();
        userInfo.setPassword_null(false);
        UserManager.getSession().saveUserInfo(userInfo);
        // Result code 40 goes back to the caller. SettingClickObserver opens this screen with
        // request code 40.
        activity.setResult(40);
        activity.finish();
    }
}
