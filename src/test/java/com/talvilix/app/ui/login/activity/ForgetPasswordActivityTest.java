/*
 * Drives the reset screen as a user would. open goes from the login screen's forgot-password link
 * to ForgetPasswordActivity and selects a tab, with 0 for email and 1 for WhatsApp; fill types the
 * three fields and taps submit; awaitToast waits for a given toast. Codes are read with
 * TestBackend.server.lastCode, and LoginActivityTest's helpers then log in with the new password.
 * The last test submits one mistake at a time, fixing one more field each round, and checks which
 * text view shows each message.
 */
package com.talvilix.app.ui.login.activity;

import static com.talvilix.app.ui.login.activity.LoginActivityTest.account;
import static com.talvilix.app.ui.login.activity.LoginActivityTest.answerPopup;
import static com.talvilix.app.ui.login.activity.LoginActivityTest.next;
import static com.talvilix.app.ui.login.activity.LoginActivityTest.typeLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.main.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import app.api.ApiService;
import app.databinding.ForgetPasswordBindingBase;
import app.net.http.ApiClient;
import nc.SharedPrefs;
import nc.SignedFormBuilder;
import user.UserManager;

/** Resetting a forgotten password with a code sent by email or WhatsApp. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    /** No main screen is running: one left by another test's app would be refreshed instead. */
    @Before
    public void noMainScreen() {
        MainActivity.instance = null;
    }

    /** The tab's page of the reset screen, opened from the login screen's "forgot password". */
    static ForgetPasswordFragment open(int tab) {
        // The click only records the started intent, so the reset screen is built from the intent
        // that next returns for ForgetPasswordActivity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_retrievePwd).performClick();
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class, next(ForgetPasswordActivity.class)).setup().get();
        activity.binding.tabLayout.getTabAt(tab).select();
        // A page's binding exists only once its view is created after the tab is selected, so the
        // test idles the looper until then.
        TestBackend.waitFor(() -> ((ForgetPasswordFragment) activity.fragments.get(tab)).binding != null);
        return (ForgetPasswordFragment) activity.fragments.get(tab);
    }

    /**
     * Submits whatever was typed and returns the binding so the caller can read the messages
     * shown.
     */
    static ForgetPasswordBindingBase fill(ForgetPasswordFragment page, String password, String confirm, String code) {
        ForgetPasswordBindingBase b = (ForgetPasswordBindingBase) page.binding;
        b.passwordInput.setText(password);
        b.confirmPasswordInput.setText(confirm);
        b.phoneInput.setText(code);
        page.getView().findViewById(R.id.submit).performClick();
        return b;
    }

    /**
     * Resetting afterwards keeps a later wait, even one for the same text, from matching this
     * toast.
     */
    static void awaitToast(String text) {
        TestBackend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void resetByEmailCodeThenLogInWithTheNewPassword() {
        // The last test logs in to an account from account() with "secret1", so that is its
        // password before any reset.
        String email = account();
        ForgetPasswordFragment page = open(0);
        ((ForgetPasswordBindingBase) page.binding).codeInput.setText(email);
        page.getView().findViewById(R.id.send_code).performClick();
        awaitToast("send successfully!");
        // lastCode gives the code the server sent to this address, so the test needs no mailbox.
        fill(page, "newpass1", "newpass1", TestBackend.server.lastCode(email));
        awaitToast("modify successfully");

        // The popup shown after login is answered with its "no" button before the main screen is
        // expected.
        typeLogin(email, "newpass1");
        answerPopup(R.id.btn_no);
        next(MainActivity.class);
        assertEquals(email, UserManager.getUserInfo().getUsername());
    }

    @Test
    public void resetByWhatsAppCode() {
        String number = SignUpActivityTest.number();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("username", "234" + number);
        params.put("password", "secret1");
        params.put("country_id", "1");
        params.put("phone", "234" + number);
        // The account is stored under "234" plus the number, and the WhatsApp page is given only
        // the number, yet the code is looked up under the prefixed name.
        ApiClient.getInstance().retrofit.create(ApiService.class).register(SignedFormBuilder.build(params)).blockingFirst();
        ForgetPasswordFragment page = open(1);
        ((ForgetPasswordBindingBase) page.binding).inviteInput.setText(number);
        page.getView().findViewById(R.id.send_code).performClick();
        awaitToast("send successfully!");
        fill(page, "newpass2", "newpass2", TestBackend.server.lastCode("234" + number));
        awaitToast("modify successfully");

        // The contact link opens a dialog, and the test checks that it is showing.
        page.getView().findViewById(R.id.contact_us).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        typeLogin("234" + number, "newpass2");
        answerPopup(R.id.btn_no);
        assertEquals("234" + number, UserManager.getUserInfo().getUsername());
    }

    @Test
    public void resetChecksItsFieldsInOrder() {
        String email = account();
        ForgetPasswordFragment page = open(0);
        // "abcd" fails the password check first, and its message appears in countdownText.
        ForgetPasswordBindingBase b = fill(page, "abcd", "abcd", "");
        assertEquals(page.getString(R.string.password_invalid), b.countdownText.getText().toString());
        fill(page, "newpass1", "newpass2", "");
        assertEquals(page.getString(R.string.confirm_password), b.sendCodeText.getText().toString());
        fill(page, "newpass1", "newpass1", "");
        assertEquals(page.getString(R.string.email_code_hint), b.errorText.getText().toString());
        b.codeInput.setText("not-an-email");
        fill(page, "newpass1", "newpass1", "123456");
        assertEquals(page.getString(R.string.forget_email_empty_hint), b.hintText.getText().toString());
        b.codeInput.setText(email);
        String code = TestBackend.server.lastCode(email);
        // The wrong code is chosen to differ from the sent one: "111111" if the last code was
        // "000000", otherwise "000000", which also covers a null result.
        fill(page, "newpass1", "newpass1", "000000".equals(code) ? "111111" : "000000");
        awaitToast("Incorrect verification code");
        // The refused code leaves the password as "secret1", so logging in with it still works and
        // the username is saved.
        typeLogin(email, "secret1");
        answerPopup(R.id.btn_no);
        assertEquals(email, SharedPrefs.getSharedValue("username", ""));
    }
}
