// Stand-in for BiometricPrompt's FingerprintCallback (com.github.ZuoHailong:BiometricPrompt, not
// served by any registry here): how a fingerprint check reports back to the app.
package com.hailong.biometricprompt.fingerprint;

public interface FingerprintCallback {

    /** The finger matched. */
    void onSucceeded();

    /** A finger was read that doesn't match. */
    void onFailed();

    /** The user closed the check. */
    void onCancel();

    /** The device has a sensor but no finger enrolled. */
    void onNoneEnrolled();

    /** The device has no usable sensor. */
    void onHwUnavailable();

    /** The user chose to type the password instead. */
    void onUsepwd();
}
