/*
 * Tests the settings screen. Its rows must start the right screens, including the social binding
 * screen with a type extra. The binding reminder must hide after use. The fingerprint switch is
 * turned on with a password popup and a simulated sensor result, and turned off again. The class
 * also provides waitForToast, which the other test classes use. The sensor result is static state,
 * so noSensor resets it after each test.
 */
package com.talvilix.app.ui.other.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.talvilix.app.R;
import com.talvilix.app.TestBackend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import nc.SharedPrefs;

/** The settings hub and its fingerprint switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    @After
    public void noSensor() {
        // Clears the simulated sensor result so a later test does not inherit a success.
        FingerprintVerifyManager.setResult(null);
    }

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    static void waitForToast(String text) {
        // String.valueOf turns a missing toast into "null", so the comparison never throws while
        // waiting.
        TestBackend.waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    private static Intent next() {
        // Each call takes one started activity from the application's queue, so calls must follow
        // the clicks in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreens() {
        TestBackend.loggedIn();
        SettingActivity settings = open();
        // Rows and screen names are paired by index.
        int[] rows = {R.id.setPassword, R.id.moneySafety, R.id.phoneBinding, R.id.mailBinding};
        String[] screens = {"ModifyPasswordActivity", "PasswordProtectionActivity", "BindingPhoneActivity", "BindingEmailActivity"};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            assertEquals("com.talvilix.app.ui.other.account." + screens[i], next().getComponent().getClassName());
        }
        int[] bindings = {R.id.facebookBinding, R.id.googleBinding, R.id.twitterBinding};
        // Types 1 to 3 follow the bindings array, so the second button, for example, must send
        // type 2.
        for (int type = 1; type <= 3; type++) {
            settings.findViewById(bindings[type - 1]).performClick();
            Intent intent = next();
            assertEquals(BindingActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("type", 0));
        }
        settings.findViewById(R.id.action_back_btn).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void bindingReminderShowsOncePerDay() {
        TestBackend.loggedIn();
        // Turns on the reminder banner checked just below.
        SharedPrefs.putSharedValue("whatsapp_enable", true);
        SettingActivity settings = open();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.relativeLayout).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.facebookItem).getVisibility());
        settings.findViewById(R.id.facebookItem).performClick();
        assertEquals(1, next().getIntExtra("type", 0));
        // A second screen opened after the click shows the reminder hidden.
        assertEquals(View.GONE, open().findViewById(R.id.relativeLayout).getVisibility());
    }

    @Test
    public void fingerprintTurnsOnWithTheRightPasswordAndOff() {
        TestBackend.loggedIn();
        SettingActivity settings = open();
        CompoundButton toggle = settings.findViewById(R.id.switch_fingerprint);
        // With no sensor result set, even the right password ends with the toast_fnpt_close_h
        // message and the switch off.
        enterPassword(settings, "secret1");
        waitForToast(settings.getString(R.string.toast_fnpt_close_h));
        enterPassword(settings, "wrong1");
        waitForToast("Incorrect password");
        // A wrong password also leaves the switch off.
        assertFalse(toggle.isChecked());

        // From here the simulated sensor reports success.
        FingerprintVerifyManager.setResult(FingerprintVerifyManager.Result.SUCCEEDED);

        enterPassword(settings, "secret1");
        TestBackend.waitFor(toggle::isChecked);
        // The preferences helper reads the password back as "secret1".
        assertEquals("secret1", SharedPrefs.getSharedValue("user_password", ""));
        // The raw preferences file does not contain "secret1" in plain text.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences(SharedPrefs.FILE, 0).getString("user_password", "").contains("secret1"));
        // A newly opened screen reads the saved state and shows the switch on.
        assertTrue(open().binding.toggle.isChecked());

        // Clicking while on turns the switch off with no popup and clears the saved password.
        settings.findViewById(R.id.fingerprint).performClick();
        assertFalse(toggle.isChecked());
        assertEquals("", SharedPrefs.getSharedValue("user_password", ""));
    }

    private static void enterPassword(SettingActivity settings, String password) {
        settings.findViewById(R.id.fingerprint).performClick();
        // The popup's root is reached through its password field, since the dialog is only found
        // as the latest one shown.
        View popup = ShadowDialog.getLatestDialog().findViewById(R.id.et_password).getRootView();
        ((EditText) popup.findViewById(R.id.et_password)).setText(password);
        popup.findViewById(R.id.btn_go).performClick();
        // Runs the posted work from the click so the result of the password check is applied.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
