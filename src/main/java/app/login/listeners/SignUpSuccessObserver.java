/*
 * After a successful sign-up, opens navigation with true and code 1, then shows the fingerprint
 * hint popup, whose buttons SignUpFingerprintPopupListener handles.
 */
package app.login.listeners;

import com.talvilix.app.R;
import com.talvilix.app.ui.login.activity.SignUpActivity;
import com.talvilix.app.widget.popup.XPopupUtil;
import com.yihua.common.bean.UserInfo;

import app.navigation.ActivityNavigator;

public final class SignUpSuccessObserver implements androidx.lifecycle.Observer {
    private final SignUpActivity activity;

    public SignUpSuccessObserver(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        UserInfo userInfo = (UserInfo) o;
        // Runs before the popup appears; the login screen's observers pass false to open instead.
        new ActivityNavigator(activity).openWithCode(true, 1);
        XPopupUtil.showCenterHintTwoPopupView(activity, "", activity.getString(R.string.login_fingerprint_hint), new SignUpFingerprintPopupListener(activity));
    }
}
