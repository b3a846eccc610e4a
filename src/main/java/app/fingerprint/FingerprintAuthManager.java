/*
 * Checks whether fingerprint hardware and enrolled fingerprints exist, starts a fingerprint
 * authentication with a cipher-backed crypto object, and shows FingerprintDialog while it runs.
 * State is shared through statics: getInstance() builds the single manager and rebuilds
 * cryptoObject, which authenticate() then uses, so getInstance() must come first. authenticate()
 * stores the activity and callback that authCallback reads and points the static dialog at the
 * shared FingerprintDialog. It also gives the dialog dismissListener, so dismissing the dialog
 * cancels this manager's cancelSignal.
 */
package app.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.hailong.biometricprompt.R;

import com.hailong.biometricprompt.fingerprint.FingerprintCallback;
import com.hailong.biometricprompt.fingerprint.bean.VerificationDialogStyleBean;

import biometric.FingerprintHelper;
import common.Listeners;
import crypto.CipherHelper;
import signal.CancelSignal;

import javax.crypto.Cipher;

/**
 * Runs fingerprint authentication and shows the verification dialog.
 */
public final class FingerprintAuthManager implements FingerprintAuthenticator {

    /**
     * Used as the fragment tag when the dialog is shown.
     */
    public final String className = FingerprintAuthManager.class.getName();

    /**
     * Rebuilt by every getInstance() call; it wraps a null cipher when createCipher throws.
     */
    public static FingerprintHelper.CryptoObject cryptoObject;
    public FingerprintHelper fingerprintHelper;
    public CancelSignal cancelSignal;
    public FingerprintCallback callback;
    public Activity activity;
    /**
     * Set by authenticate() and read by the authentication callbacks to update or close the
     * dialog.
     */
    public static FingerprintDialog dialog;
    public static FingerprintAuthManager instance;

    public DismissListener dismissListener = new DismissListener();

    public FingerprintHelper.AuthenticationCallback authCallback = new FingerprintHelper.AuthenticationCallback() {
        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            // Dismissing runs FingerprintDialog.onDismiss, which cancels cancelSignal unless it is
            // already cancelled, before the caller hears of success.
            dialog.dismiss();
            callback.onSucceeded();
        }

        @Override
        public void onAuthenticationFailed() {
            // A rejected finger only changes the tip to the failure color; nothing here closes the
            // dialog.
            dialog.setTip(activity.getString(R.string.biometricprompt_verify_failed), R.color.biometricprompt_color_failed);
            callback.onFailed();
        }

        // A check cancelled by closing the dialog also ends here; the dialog is gone then.
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // setTip needs the dialog's view, which exists only after onCreateView; errors only
            // update the tip and never reach callback.
            if (errMsgId != FingerprintManager.FINGERPRINT_ERROR_CANCELED && dialog != null && dialog.getView() != null) {
                dialog.setTip(String.valueOf(errString), R.color.biometricprompt_color_failed);
            }
        }
    };

    // Returns the shared instance and recreates the crypto object on every call.
    public static FingerprintAuthManager getInstance() {
        // The second null check inside the lock stops two threads from each creating an instance.
        if (instance == null) {
            synchronized (FingerprintAuthManager.class) {
                if (instance == null) {
                    instance = new FingerprintAuthManager();
                }
            }
        }
        try {
            CipherHelper cipherHelper = new CipherHelper();
            Cipher cipher = null;
            try {
                cipher = cipherHelper.createCipher(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Built even when cipher is null, so authentication then runs with a crypto object
            // holding no cipher.
            cryptoObject = new FingerprintHelper.CryptoObject(cipher);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    @Override
    public final void authenticate(Activity activity, VerificationDialogStyleBean style, FingerprintCallback callback) {
        // Both fields must be set before authentication starts, since authCallback reads them.
        this.activity = activity;
        this.callback = callback;
        fingerprintHelper = new FingerprintHelper(activity);
        // A fresh signal per call keeps a cancel from an earlier dialog from ending this
        // authentication.
        cancelSignal = new CancelSignal();
        cancelSignal.setOnCancelListener(Listeners.CANCEL_LISTENER);
        fingerprintHelper.authenticate(cryptoObject, cancelSignal, authCallback);
        if (FingerprintDialog.instance == null) {
            synchronized (FingerprintDialog.class) {
                if (FingerprintDialog.instance == null) {
                    FingerprintDialog.instance = new FingerprintDialog();
                }
            }
        }
        FingerprintDialog fingerprintDialog = FingerprintDialog.instance;
        // The callback and style must be set before show(), because onCreateView reads style and
        // onDismiss reads the callback.
        fingerprintDialog.authManager = dismissListener;
        fingerprintDialog.style = style;
        dialog = fingerprintDialog;
        fingerprintDialog.show(activity.getFragmentManager(), className);
    }

    @Override
    public final boolean checkAvailability(Context context, FingerprintCallback callback) {
        // Hardware is checked first and enrolment only when hardware exists, so at most one
        // callback fires, and none on success; for example, a device with no sensor gets
        // onHwUnavailable() and false.
        boolean available = true;
        if (!new FingerprintHelper(context).isHardwareDetected()) {
            callback.onHwUnavailable();
            available = false;
        } else if (!new FingerprintHelper(context).hasEnrolledFingerprints()) {
            callback.onNoneEnrolled();
            available = false;
        }
        return available;
    }

    // Lets the dialog reach the manager that owns the cancel signal when it is dismissed.
    public final class DismissListener implements FingerprintDialog.DialogCallback {
        /**
         * Package-private so FingerprintDialog, in the same package, can reach the enclosing
         * manager.
         */
        FingerprintAuthManager getManager() {
            return FingerprintAuthManager.this;
        }
    }
}
