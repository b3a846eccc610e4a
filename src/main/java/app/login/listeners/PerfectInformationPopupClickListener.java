/*
 * Handles the two buttons of the fingerprint prompt shown after registration: one leaves for the
 * main screen and closes this activity, the other builds a fingerprint check that reports to the
 * activity's fingerprintCallback.
 */
package app.login.listeners;

import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.talvilix.app.ui.login.activity.PerfectInformationActivity;
import com.talvilix.app.ui.main.MainActivity;
import com.talvilix.app.widget.popup.CenterHintTwoPopupView;

import user.UserManager;

public final class PerfectInformationPopupClickListener implements CenterHintTwoPopupView.OnOkClickListener {
    public final PerfectInformationActivity activity;

    public PerfectInformationPopupClickListener(PerfectInformationActivity perfectInformationActivity) {
        this.activity = perfectInformationActivity;
    }

    @Override
    public final void onNoClick() {
        // Navigation is started first, then a MainActivity that already exists is told to refresh,
        // and only then is this screen finished.
        UserManager.navigate("/main/MainActivity");
        if (MainActivity.instance != null) {
            MainActivity.instance.refreshFragments();
        }
        this.activity.finish();
    }

    @Override
    public final void onOkClick() {
        // The activity is not finished here, so the fingerprintCallback on the activity decides
        // what follows.
        new FingerprintVerifyManager.Builder(this.activity).callback(this.activity.fingerprintCallback).build();
    }
}
