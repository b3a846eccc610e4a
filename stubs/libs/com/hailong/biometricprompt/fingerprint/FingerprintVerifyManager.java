// Stand-in for BiometricPrompt's FingerprintVerifyManager (com.github.ZuoHailong:BiometricPrompt,
// not served by any registry here) and for the fingerprint sensor behind it. The device has no
// sensor: each check reports onHwUnavailable(), unless a test or the start command has called
// setResult() to make the checks succeed or fail.
package com.hailong.biometricprompt.fingerprint;

import android.app.Activity;

public class FingerprintVerifyManager {

    /** What the sensor answers. */
    public enum Result { HW_UNAVAILABLE, SUCCEEDED, FAILED }

    private static Result result = Result.HW_UNAVAILABLE;

    /** Sets the answer of every later check; null puts back the default, HW_UNAVAILABLE. */
    public static void setResult(Result result) {
        FingerprintVerifyManager.result = result == null ? Result.HW_UNAVAILABLE : result;
    }

    private FingerprintVerifyManager(FingerprintCallback callback) {
        switch (result) {
            case SUCCEEDED:
                callback.onSucceeded();
                break;
            case FAILED:
                callback.onFailed();
                break;
            default:
                callback.onHwUnavailable();
        }
    }

    public static class Builder {
        private FingerprintCallback callback;

        /** The stand-in shows no dialog, so it doesn't keep the activity. */
        public Builder(Activity activity) {
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Runs the check; the callback hears the answer before this returns. */
        public FingerprintVerifyManager build() {
            return new FingerprintVerifyManager(callback);
        }
    }
}
