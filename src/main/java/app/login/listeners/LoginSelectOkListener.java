/*
 * Confirms a social login from the choice screen's dialog. OK starts login on the platform chosen
 * by the type code, and cancel does nothing.
 */
package app.login.listeners;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.google.GooglePlus;

import com.talvilix.app.ui.login.activity.LoginSelectActivity;
import com.talvilix.app.widget.popup.CenterHintTwoPopupView;

public final class LoginSelectOkListener implements CenterHintTwoPopupView.OnOkClickListener {
    private final LoginSelectActivity activity;
    private final int platformType;

    public LoginSelectOkListener(LoginSelectActivity activity, int platformType) {
        this.activity = activity;
        this.platformType = platformType;
    }

    @Override
    public final void onOkClick() {
        // Only 0 selects Facebook; 1 and any other value fall through to Google.
        if (platformType == 0) {
            LoginSelectActivity.loginWithPlatform(activity, Facebook.NAME);
        } else {
            LoginSelectActivity.loginWithPlatform(activity, GooglePlus.NAME);
        }
    }

    @Override
    public final void onNoClick() {
        // Do nothing
    }
}
