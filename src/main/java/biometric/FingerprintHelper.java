package biometric;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import javax.crypto.Cipher;

import signal.CancelSignal;

/**
 * The device's fingerprint sensor, through androidx's FingerprintManagerCompat.
 */
public final class FingerprintHelper {

    public final FingerprintManagerCompat manager;

    public FingerprintHelper(Context context) {
        manager = FingerprintManagerCompat.from(context);
    }

    public boolean isHardwareDetected() {
        return manager.isHardwareDetected();
    }

    public boolean hasEnrolledFingerprints() {
        return manager.hasEnrolledFingerprints();
    }

    /** Waits for a finger until the signal is cancelled; the outcome goes to callback. */
    public void authenticate(CryptoObject crypto, CancelSignal cancel, AuthenticationCallback callback) {
        manager.authenticate(crypto, 0, cancel.signal, callback, null);
    }

    /** The cipher a successful check unlocks. */
    public static class CryptoObject extends FingerprintManagerCompat.CryptoObject {
        public CryptoObject(Cipher cipher) {
            super(cipher);
        }
    }

    public abstract static class AuthenticationCallback extends FingerprintManagerCompat.AuthenticationCallback {
    }
}
