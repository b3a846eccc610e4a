package app.fingerprint;

import android.app.Activity;
import android.content.Context;

import com.hailong.biometricprompt.fingerprint.FingerprintCallback;
import com.hailong.biometricprompt.fingerprint.bean.VerificationDialogStyleBean;

/**
 * A way of checking the user's fingerprint (FingerprintAuthManager is the one the app has).
 */
public interface FingerprintAuthenticator {

    /** Starts a check and shows its dialog in the given style; the outcome goes to callback. */
    void authenticate(Activity activity, VerificationDialogStyleBean style, FingerprintCallback callback);

    /** True when the device can check a fingerprint; otherwise tells callback why not. */
    boolean checkAvailability(Context context, FingerprintCallback callback);
}
