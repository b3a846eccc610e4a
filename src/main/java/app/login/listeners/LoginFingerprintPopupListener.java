/*
 * Handles the two buttons of the fingerprint prompt shown after login. Accepting starts
 * fingerprint verification with the activity's callback. Declining opens the main screen and
 * closes the login screen.
 */
package app.login.listeners;

import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.talvilix.app.ui.login.activity.LoginActivity;
import com.talvilix.app.ui.main.MainActivity;
import com.talvilix.app.widget.popup.CenterHintTwoPopupView;

import user.UserManager;

public final class LoginFingerprintPopupListener implements CenterHintTwoPopupView.OnOkClickListener {
    private final LoginActivity activity;

    public LoginFingerprintPopupListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOkClick() {
        // The flag is set before the verifier is built, so it is already true when the activity's
        // callback runs.
        activity.savePasswordOnly = true;
        new FingerprintVerifyManager.Builder(activity).callback(activity.fingerprintCallback).build();
    }

    @Override
    public final void onNoClick() {
        UserManager.navigate("/main/MainActivity");
        MainActivity mainActivity = MainActivity.instance;
        if (mainActivity != null) {
            int sourceFragment = activity.sourceFragment;
            // A nonzero sourceFragment selects that tab on the main screen, and zero refreshes its
            // fragments instead.
            if (sourceFragment != 0) {
                mainActivity.selectTab(sourceFragment);
            } else {
                mainActivity.refreshFragments();
            }
        }
        activity.finish();
    }
}
