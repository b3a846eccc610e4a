/*
 * Once user info is posted after login, shows the two-button fingerprint hint popup with an empty
 * title; LoginFingerprintPopupListener handles its buttons.
 */
package app.login.listeners;

import com.talvilix.app.R;
import com.talvilix.app.ui.login.activity.LoginActivity;
import com.talvilix.app.widget.popup.XPopupUtil;
import com.yihua.common.bean.UserInfo;

public final class LoginUserInfoObserver implements androidx.lifecycle.Observer {
    private final LoginActivity activity;

    public LoginUserInfoObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        UserInfo userInfo = (UserInfo) o;
        XPopupUtil.showCenterHintTwoPopupView(activity, "", activity.getString(R.string.login_fingerprint_hint), new LoginFingerprintPopupListener(activity));
    }
}
