/*
 * Drives the login screen under Robolectric against the test backend. Each test gets a server
 * account with stored values wiped through account(), fills and submits the form with typeLogin,
 * answers the yes/no popup that follows a successful login, and checks with next() which screen
 * starts. The static helpers account, next and answerPopup are also used by the other login tests
 * in this package. Before each test MainActivity.instance is cleared, and after each test the
 * fingerprint result is cleared, so no test inherits a running main screen or a preset sensor
 * outcome.
 */
package com.talvilix.app.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.main.MainActivity;
import com.yihua.common.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import nc.SharedPrefs;
import user.UserManager;

/** Logging in with an account and password, and enabling fingerprint login after it. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Called so the backend is up before any test sends a request; its return value is not
        // needed here.
        TestBackend.server();
    }

    /** No main screen is running: one left by another test's app would be refreshed instead. */
    @Before
    public void noMainScreen() {
        MainActivity.instance = null;
    }

    @After
    public void resetSensor() {
        // Without this reset, a SUCCEEDED result set by one test would answer the fingerprint
        // check of the next one.
        FingerprintVerifyManager.setResult(null);
    }

    /** An account on the server (password "secret1") while the app is logged out. */
    static String account() {
        // The name is read before the clear, because the clear wipes every stored value the login
        // of loggedIn() produced, including the name.
        String username = TestBackend.loggedIn().getUsername();
        SharedPrefs.clear();
        return username;
    }

    /** The next screen started, which must be of the given type. */
    static Intent next(Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so two calls check
        // two different launches. When nothing started, the assertion fails with null as the
        // actual value instead of throwing.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the two-button popup and clicks one of its buttons. */
    static void answerPopup(int button) {
        // The popup can appear after the login reply arrives, so this polls. Requiring the button
        // id inside the latest dialog keeps it from clicking some other dialog that happens to be
        // latest.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(button) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(button).performClick();
    }

    static LoginActivity typeLogin(String account, String password) {
        // setup() takes the activity through create, start and resume, so its binding and click
        // listeners exist before the fields are filled.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.etAccount.setText(account);
        activity.binding.etPassword.setText(password);
        activity.findViewById(R.id.login_submitBtn).performClick();
        // The activity is returned so callers can keep typing into it or check whether it
        // finished.
        return activity;
    }

    @Test
    public void logInWithARegisteredAccountLandsOnTheMainScreen() {
        String username = account();
        LoginActivity activity = typeLogin(username, "secret1");
        // Answering no is enough to go on to the main screen. The password-keeping path is covered
        // by the fingerprint test below.
        answerPopup(R.id.btn_no);
        next(MainActivity.class);
        assertTrue(activity.isFinishing());
        assertTrue(UserManager.isLoggedIn());
        assertEquals(username, UserManager.getUserInfo().getUsername());
        // The empty default makes a missing stored name fail the comparison rather than return
        // null.
        assertEquals(username, SharedPrefs.getSharedValue("username", ""));
    }

    @Test
    public void loginChecksTheFieldsThenTheServer() {
        String username = account();
        // The password is valid here, so the message comes from the account check. "abcd" is
        // rejected and the message lands in tvRegister.
        LoginActivity activity = typeLogin("abcd", "secret1");
        assertEquals(View.VISIBLE, activity.binding.tvRegister.getVisibility());
        assertEquals(activity.getString(R.string.login_empty_account), activity.binding.tvRegister.getText().toString());

        activity.binding.etAccount.setText(username);
        activity.binding.etPassword.setText("abcd");
        activity.findViewById(R.id.login_submitBtn).performClick();
        // With a valid account and the four-character password, tvRegister is hidden again and the
        // password message appears in tvForgotPassword instead.
        assertEquals(View.GONE, activity.binding.tvRegister.getVisibility());
        assertEquals(activity.getString(R.string.login_empty_pwd), activity.binding.tvForgotPassword.getText().toString());

        // A well-formed but wrong password passes both field checks and reaches the server. The
        // rejection arrives as a toast, so the test waits for it, and the screen stays open with
        // nobody logged in.
        activity.binding.etPassword.setText("secret2");
        activity.findViewById(R.id.login_submitBtn).performClick();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Incorrect account or password", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.isLoggedIn());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void enablingFingerprintLoginKeepsThePassword() {
        String username = account();
        // Presetting SUCCEEDED lets the fingerprint check pass without a sensor, so answering yes
        // finishes enabling fingerprint login.
        FingerprintVerifyManager.setResult(FingerprintVerifyManager.Result.SUCCEEDED);
        LoginActivity activity = typeLogin(username, "secret1");
        answerPopup(R.id.btn_yes);
        // Read through SharedPrefs the value comes back as typed, while the raw read below goes to
        // the preference file directly.
        assertEquals("secret1", SharedPrefs.getSharedValue("user_password", ""));
        // It is kept encrypted: the preference file doesn't hold it as typed.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences(SharedPrefs.FILE, 0).getString("user_password", "").contains("secret1"));
        next(MainActivity.class);
        assertTrue(activity.isFinishing());
    }
}
