/*
 * On every change of the observed value, with any payload, builds a FingerprintVerifyManager for
 * the settings activity with activity.passwordCallback. This is the same step the fingerprint
 * click takes in SettingClickObserver.
 */
package app.account.listeners;

import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.talvilix.app.ui.other.account.SettingActivity;

import androidx.lifecycle.Observer;

/**
 * 启动指纹验证
 */
public final class SettingFingerprintObserver implements Observer<Object> {
    private final SettingActivity activity;

    public SettingFingerprintObserver(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        new FingerprintVerifyManager.Builder(activity).callback(activity.passwordCallback).build();
    }
}
