/*
 * Drives the account-binding screen under Robolectric against the shared TestBackend server. Each
 * test logs in, opens BindingActivity either through a SettingActivity row or with a type/source
 * intent, types into its fields and clicks. It then checks the screen, the local UserManager and
 * the server's copy of the user. Server replies arrive asynchronously, so results are awaited with
 * TestBackend.waitFor or SettingActivityTest.waitForToast instead of being read right after a
 * click. The ShareSDK account is process-wide state that tests set and that signOut clears after
 * each one.
 */
package com.talvilix.app.ui.other.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.main.MainActivity;
import com.talvilix.app.ui.main.account.AccountFragmentTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.sharesdk.framework.ShareSDK;
import user.UserManager;

/** Binding WhatsApp with a code, and Facebook or Google through their sign-in. */
@RunWith(RobolectricTestRunner.class)
public class BindingActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Starts the shared test server once for the class; every test below sends its requests to
        // it.
        TestBackend.server();
    }

    @After
    public void signOut() {
        // Clears the ShareSDK account after every test, so a platform account set in one test, as
        // the Facebook test does, cannot make another test's sign-in succeed.
        ShareSDK.setAccount(null, null);
    }

    /** The binding screen as the settings row of that type opens it. */
    private static BindingActivity open(int row) {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(row).performClick();
        // Clicking the row makes SettingActivity start BindingActivity. The started intent is
        // taken from the application shadow and replayed into a new BindingActivity, so the screen
        // gets the same extras the row set.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(BindingActivity.class, intent).setup().get();
    }

    private static String text(BindingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }


    /**
     * Fills in the number and code, then taps bind. Validation or the server request follows the
     * click, so callers must wait for a toast or a view change.
     */
    private static void bindWhatsApp(BindingActivity screen, String number, String code) {
        ((EditText) screen.findViewById(R.id.et_invite_code)).setText(number);
        ((EditText) screen.findViewById(R.id.et_whatsapp_code)).setText(code);
        screen.findViewById(R.id.tv_bind).performClick();
    }

    @Test
    public void whatsAppIsBoundWithTheCodeSentToIt() {
        TestBackend.loggedIn();
        BindingActivity screen = open(R.id.facebookBinding);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_section_1).getVisibility());
        // A ten-digit number starting with 8 that differs on each run, so the server has not bound
        // it before. For example, if nanoTime % 1000000000 is 456789012, the number is 8456789012.
        String number = String.valueOf(8000000000L + System.nanoTime() % 1000000000L);
        ((EditText) screen.findViewById(R.id.et_invite_code)).setText(number);
        screen.findViewById(R.id.tv_send_whatsapp_code).performClick();
        SettingActivityTest.waitForToast("send successfully!");

        // The server keys issued codes by calling code plus number. No country is picked in this
        // test, so the key uses 234.
        String code = TestBackend.server.lastCode("234" + number);
        // Whichever of 000000 and 111111 differs from the issued code is sent first, so the
        // wrong-code path always runs before the right one.
        bindWhatsApp(screen, number, code.equals("000000") ? "111111" : "000000");
        SettingActivityTest.waitForToast("Incorrect verification code");
        bindWhatsApp(screen, number, code);
        // The bound tick appears only after the server answers, hence the wait before the text and
        // section checks.
        TestBackend.waitFor(() -> screen.findViewById(R.id.iv_bound).getVisibility() == View.VISIBLE);
        assertEquals("Your WhatsApp account is bound", text(screen, R.id.tv_right_text_2));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_section_1).getVisibility());
        assertTrue(UserManager.getInstance().isWhatsappBound());
        // Checks both the client flag and the user as the server now stores it, so an update made
        // only locally would fail here.
        assertTrue(AccountFragmentTest.serverUser().isWhatsapp_bind());
    }

    @Test
    public void whatsAppRulesCountryCodeAndBackToMain() {
        TestBackend.loggedIn();
        // Opened directly with extras type 1 and source 1 instead of from settings. The back check
        // at the end expects leaving this screen to start MainActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingActivity.class).putExtra("type", 1).putExtra("source", 1);
        BindingActivity screen = Robolectric.buildActivity(BindingActivity.class, intent).setup().get();
        // A blank number is rejected before the code is looked at, so a valid-looking code still
        // yields the input-required tip.
        bindWhatsApp(screen, " ", "123456");
        assertEquals(screen.getString(R.string.inputReqErrorTip), text(screen, R.id.tv_status_value));
        // A plausible number with an empty code fails on the code instead.
        bindWhatsApp(screen, "8031234567", "");
        assertEquals(screen.getString(R.string.whatsapp_code_empty), text(screen, R.id.tv_code_hint));

        screen.findViewById(R.id.tv_country_code).performClick();
        // The country picker is started for result with request code 33. The result sent back
        // carries the new calling code under the key code.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(33, picker.requestCode);
        shadowOf(screen).receiveResult(picker.intent, 33, new Intent().putExtra("code", "233"));
        // The country label shows the picked code followed by a space and an arrow.
        assertEquals("233 >", text(screen, R.id.tv_country_code));
        String number = String.valueOf(5000000000L + System.nanoTime() % 1000000000L);
        ((EditText) screen.findViewById(R.id.et_invite_code)).setText(number);
        screen.findViewById(R.id.tv_send_whatsapp_code).performClick();
        // Shows the send used the picked country: the code is stored under 233 plus the number,
        // not 234.
        TestBackend.waitFor(() -> TestBackend.server.lastCode("233" + number) != null);

        screen.findViewById(R.id.iv_back).performClick();
        // Runs the main-looper work queued by the back click before checking that the screen
        // finished and started MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void facebookAndGoogleAccountsAreBoundFromTheirSignIn() {
        TestBackend.loggedIn();
        BindingActivity facebook = open(R.id.googleBinding);
        assertEquals(facebook.getString(R.string.bindFacebook), text(facebook, R.id.tv_right_text_2));
        facebook.findViewById(R.id.tv_bind).performClick();
        // With no ShareSDK account set, the platform sign-in fails and binding reports failure.
        SettingActivityTest.waitForToast("Binding Failed!");

        // A platform id unique to each run, so no earlier user on the server already holds it.
        String id = "fb" + System.nanoTime();
        ShareSDK.setAccount(id, "Ada");
        facebook.findViewById(R.id.tv_bind).performClick();
        TestBackend.waitFor(() -> facebook.findViewById(R.id.iv_bound).getVisibility() == View.VISIBLE);
        assertEquals(facebook.getString(R.string.account_binded), text(facebook, R.id.tv_right_text_2));
        assertTrue(AccountFragmentTest.serverUser().isFacebook_bind());

        BindingActivity google = open(R.id.twitterBinding);
        // The Google screen binds while the same ShareSDK account is still set; no separate
        // account is needed for it to succeed.
        google.findViewById(R.id.tv_bind).performClick();
        TestBackend.waitFor(() -> google.findViewById(R.id.iv_bound).getVisibility() == View.VISIBLE);
        assertEquals("Your Google account is bound", text(google, R.id.tv_right_text_2));
        assertTrue(AccountFragmentTest.serverUser().isGoogle_bind());

        // A fresh loggedIn call. The assertions then expect a different user, who is refused the
        // Facebook id bound above.
        TestBackend.loggedIn();
        open(R.id.googleBinding).findViewById(R.id.tv_bind).performClick();
        SettingActivityTest.waitForToast("This facebook account is bound to another user");
        // The refused bind leaves the server's Facebook flag false for this user.
        assertEquals(false, AccountFragmentTest.serverUser().isFacebook_bind());
    }
}
