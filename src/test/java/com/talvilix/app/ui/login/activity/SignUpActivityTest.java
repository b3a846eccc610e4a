/*
 * Checks the sign-up screen, reached through the login screen's sign-up button, against the test
 * backend, whose server keeps the last verification code sent to each address (lastCode).
 * typePicker switches the form between a number typed in phoneEditText, which is in use at first,
 * and an email typed in codeEditText on tab 1. Error texts and send controls sit in several
 * differently named views, each asserted by its binding name. open() and number() give each test a
 * fresh screen and a fresh number.
 */
package com.talvilix.app.ui.login.activity;

import static com.talvilix.app.ui.login.activity.LoginActivityTest.account;
import static com.talvilix.app.ui.login.activity.LoginActivityTest.answerPopup;
import static com.talvilix.app.ui.login.activity.LoginActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.main.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import nc.SharedPrefs;
import user.UserManager;

/** Signing up, its verification codes and the phone country code it picks. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    /** No main screen is running: one left by another test's app would be refreshed instead. */
    @Before
    public void noMainScreen() {
        MainActivity.instance = null;
    }

    /** The sign-up screen as the login screen opens it, its country list loaded. */
    static SignUpActivity open() {
        // Following the real navigation means the sign-up screen is built from the intent the
        // login screen actually started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_signupBtn).performClick();
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class, next(SignUpActivity.class)).setup().get();
        // Tests rely on selectedCountry, so this waits until the country list has loaded.
        TestBackend.waitFor(() -> activity.selectedCountry != null);
        return activity;
    }

    static String number() {
        // Builds a ten-character number from the UUID's low 64 bits in decimal. For example, bits
        // of -123456789012 give "123456789012", its first eight digits "12345678", and so
        // "8012345678".
        return "80" + String.valueOf(Math.abs(UUID.randomUUID().getLeastSignificantBits())).substring(0, 8);
    }

    @Test
    public void signUpWithEmailAndTheIssuedCode() {
        // A random address makes the email new to the server on every run.
        String email = "s" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        SignUpActivity activity = open();
        activity.binding.typePicker.getTabAt(1).select();
        activity.binding.codeEditText.setText(email);
        activity.findViewById(R.id.resend).performClick();
        // Waiting until the server holds a code for the email means the send request has
        // completed. The code itself is never typed before submitting.
        TestBackend.waitFor(() -> TestBackend.server.lastCode(email) != null);
        activity.binding.passwordEditText.setText("secret1");
        activity.findViewById(R.id.submit).performClick();
        answerPopup(R.id.btn_no);
        next(MainActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals(email, SharedPrefs.getSharedValue("username", ""));
        assertEquals(email, UserManager.getUserInfo().getUsername());
        // The new user's country_id must match the country the screen had selected after loading
        // its list.
        assertEquals(activity.selectedCountry.getId(), UserManager.getUserInfo().getCountry_id());
        assertTrue(UserManager.hasToken());
    }

    @Test
    public void signUpChecksItsFields() {
        String taken = account();
        SignUpActivity activity = open();
        activity.binding.passwordEditText.setText("secret1");
        activity.findViewById(R.id.submit).performClick();
        // Asserted at once with no wait: with the number tab in use and no number, the
        // empty-number message replaces the submit button's text.
        assertEquals(activity.getString(R.string.whatsapp_number_empty), activity.binding.submitButton.getText().toString());

        activity.binding.typePicker.getTabAt(1).select();
        activity.binding.codeEditText.setText(taken);
        activity.findViewById(R.id.submit).performClick();
        // An already registered email is reported only after a server round trip, so the test
        // waits for the message view to appear.
        TestBackend.waitFor(() -> activity.binding.privacyLinkButton.getVisibility() == View.VISIBLE);
        assertEquals("This account has been registered", activity.binding.privacyLinkButton.getText().toString());

        // Prefixing "n" gives an unregistered name, so the next complaint is about the
        // four-character password, which also needs a wait.
        activity.binding.codeEditText.setText("n" + taken);
        activity.binding.passwordEditText.setText("abcd");
        activity.findViewById(R.id.submit).performClick();
        TestBackend.waitFor(() -> activity.binding.sendCodeButton.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.password_length_error), activity.binding.sendCodeButton.getText().toString());

        activity.binding.passwordEditText.setText("secret1");
        activity.binding.inviteEditText.setText("ABCDE");
        activity.findViewById(R.id.submit).performClick();
        // A five-character invite code is refused with invite_code_length_error, and none of the
        // attempts logged anybody in.
        assertEquals(activity.getString(R.string.invite_code_length_error), activity.binding.errorMessage.getText().toString());
        assertFalse(UserManager.isLoggedIn());
    }

    @Test
    public void sendCodesByEmailAndWhatsApp() {
        String email = "c" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        String number = number();
        SignUpActivity activity = open();
        activity.binding.phoneEditText.setText(number);
        activity.binding.titleText.performClick();
        TestBackend.waitFor(() -> "send successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // The server records the code under the number with "234" in front, the prefix in use
        // before any country is picked.
        assertNotNull(TestBackend.server.lastCode("234" + number));
        // The send control is disabled once a code has been sent.
        assertFalse(activity.binding.titleText.isEnabled());

        // Without the reset, the next wait would pass at once on the first "send successfully!"
        // toast.
        ShadowToast.reset();
        activity.binding.typePicker.getTabAt(1).select();
        activity.binding.codeEditText.setText(email);
        activity.binding.termsLinkButton.performClick();
        TestBackend.waitFor(() -> "send successfully!".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(TestBackend.server.lastCode(email));
        assertFalse(activity.binding.termsLinkButton.isEnabled());
    }

    @Test
    public void pickedCountryCodePrefixesTheWhatsAppNumber() {
        SignUpActivity signUp = open();
        signUp.findViewById(R.id.select_country_code).performClick();
        // The request's intent is used twice: to build the picker, and later to hand its result
        // back to the sign-up screen.
        Intent request = shadowOf(signUp).getNextStartedActivityForResult().intent;
        assertEquals(CountryCodeActivity.class.getName(), request.getComponent().getClassName());

        CountryCodeActivity picker = Robolectric.buildActivity(CountryCodeActivity.class, request).setup().get();
        // More than one item means the list has loaded, so the filter checks below start from the
        // full list.
        TestBackend.waitFor(() -> picker.adapter.getItemCount() > 1);
        picker.binding.phoneEdit.setText("254");
        // Typing a code, or letters in mixed case, narrows the list to a single entry each time.
        assertEquals(1, picker.adapter.getItemCount());
        picker.binding.phoneEdit.setText("gHA");
        assertEquals(1, picker.adapter.getItemCount());
        // Measuring and laying out the list by hand makes its first row exist as a child view that
        // can be clicked.
        picker.binding.countryList.measure(0, 0);
        picker.binding.countryList.layout(0, 0, 1000, 1000);
        picker.binding.countryList.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(33, shadowOf(picker).getResultCode());

        // receiveResult delivers the picker's result intent under the original request, as the
        // platform would on return.
        shadowOf(signUp).receiveResult(request, 33, shadowOf(picker).getResultIntent());
        assertEquals("233 >", signUp.binding.countryText.getText().toString());
        String number = number();
        signUp.binding.phoneEditText.setText(number);
        signUp.binding.passwordEditText.setText("secret1");
        signUp.findViewById(R.id.submit).performClick();
        answerPopup(R.id.btn_no);
        // After picking, the username becomes "233" followed by the typed number. For example,
        // "8012345678" becomes "2338012345678".
        assertEquals("233" + number, UserManager.getUserInfo().getUsername());
    }
}
