/*
 * Tests FingerprintAuthManager and its dialog on a Robolectric device that, before each test,
 * reports a fingerprint feature, detected hardware and one enrolled finger. The tests then change
 * the sensor state or drive it through the shadow FingerprintManager. Every FingerprintCallback
 * event is recorded by name in heard, so each test checks both which events arrived and in what
 * order.
 */
package app.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import com.hailong.biometricprompt.fingerprint.FingerprintCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.ArrayList;
import java.util.List;

/** The fingerprint manager and its dialog, through their own public calls (the screens use the library's). */
@RunWith(RobolectricTestRunner.class)
public class FingerprintAuthManagerTest {

    /**
     * Shared by the callback below; one list per test, because JUnit makes a new test instance for
     * each test method.
     */
    private final List<String> heard = new ArrayList<>();
    private final FingerprintCallback callback = new FingerprintCallback() {
        public void onSucceeded() { heard.add("succeeded"); }
        public void onFailed() { heard.add("failed"); }
        public void onCancel() { heard.add("cancel"); }
        public void onNoneEnrolled() { heard.add("none enrolled"); }
        public void onHwUnavailable() { heard.add("no sensor"); }
        public void onUsepwd() { heard.add("password"); }
    };
    private ShadowFingerprintManager sensor;

    @Before
    public void deviceWithASensor() {
        // Without the feature flag and a shadow with hardware and an enrolled finger, the manager
        // would see no usable sensor at all.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
    }

    @Test
    public void availabilityChecksTheSensorThenTheFingers() {
        FingerprintAuthManager manager = FingerprintAuthManager.getInstance();
        // With hardware and a finger enrolled the check passes and no callback fires.
        assertTrue(manager.checkAvailability(RuntimeEnvironment.getApplication(), callback));
        sensor.setDefaultFingerprints(0);
        assertFalse(manager.checkAvailability(RuntimeEnvironment.getApplication(), callback));
        // The third call has no hardware and still no finger, yet only "no sensor" is heard, so
        // the hardware is checked before the enrolled fingers.
        sensor.setIsHardwareDetected(false);
        assertFalse(manager.checkAvailability(RuntimeEnvironment.getApplication(), callback));
        assertEquals(List.of("none enrolled", "no sensor"), heard);
    }

    @Test
    public void dialogShowsTheOutcomeAndItsButtonsEndTheCheck() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FingerprintAuthManager manager = FingerprintAuthManager.getInstance();
        manager.authenticate(activity, null, callback);
        // Idling the main looper lets the dialog show and the authentication start before the
        // shadow sensor is driven.
        shadowOf(Looper.getMainLooper()).idle();
        // A failed match only changes the dialog's tip text; the dialog stays up and "failed" is
        // heard.
        sensor.authenticationFails();
        assertEquals("Not recognised, try again", FingerprintAuthManager.dialog.tipText.getText().toString());
        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        // A success is heard as "succeeded", and after the looper runs the dialog is no longer
        // added.
        assertFalse(FingerprintAuthManager.dialog.isAdded());

        manager.authenticate(activity, null, callback);
        shadowOf(Looper.getMainLooper()).idle();
        // The cancel button closes the dialog and is heard as "cancel".
        FingerprintAuthManager.dialog.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // closing the dialog stops the pending check
        assertTrue(manager.cancelSignal.canceled);

        manager.authenticate(activity, null, callback);
        shadowOf(Looper.getMainLooper()).idle();
        // The list is asserted right after this click with no looper idle, so "password" is
        // recorded during the click itself.
        FingerprintAuthManager.dialog.usePwdButton.performClick();
        // One event per step, in order: the failed match, the success, the cancel button and the
        // password button.
        assertEquals(List.of("failed", "succeeded", "cancel", "password"), heard);
    }
}
