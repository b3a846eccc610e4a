/*
 * Handles the fingerprint prompt shown after sign-up. OK starts fingerprint verification with the
 * activity's callback. No opens the main screen, refreshes its fragments if the screen exists, and
 * closes the sign-up screen.
 */
package app.login.listeners;

import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.talvilix.app.ui.login.activity.SignUpActivity;
import com.talvilix.app.ui.main.MainActivity;
import com.talvilix.app.widget.popup.CenterHintTwoPopupView;

import user.UserManager;

public final class SignUpFingerprintPopupListener implements CenterHintTwoPopupView.OnOkClickListener {
    private final SignUpActivity activity;

    public SignUpFingerprintPopupListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOkClick() {
        // Unlike the login prompt, this one sets no savePasswordOnly flag before verifying.
        new FingerprintVerifyManager.Builder(activity).callback(activity.fingerprintCallback).build();
    }

    @Override
    public final void onNoClick() {
        UserManager.navigate("/main/MainActivity");
        MainActivity mainActivity = MainActivity.instance;
        if (mainActivity != null) {
            mainActivity.refreshFragments();
        }
        activity.finish();
    }
}
