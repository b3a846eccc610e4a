/*
 * Exercises the two-step email-binding screen against TestBackend. Step one checks the email and
 * the account password, locally and then on the server, which sends a code. Step two verifies the
 * typed code and shows the result. Each test logs in first and reads the outcome from the screen,
 * UserManager and the server's user record, awaiting asynchronous replies through toasts or view
 * visibility.
 */
package com.talvilix.app.ui.other.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.main.account.AccountFragmentTest;
import com.yihua.common.bean.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import user.UserManager;

/** Binding an email with the code the server sends to it. */
@RunWith(RobolectricTestRunner.class)
public class BindingEmailActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    private static BindingEmailActivity open() {
        return Robolectric.buildActivity(BindingEmailActivity.class).setup().get();
    }

    private static String text(BindingEmailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Fills in the email and the account password, then submits step one; anything the server does
     * follows asynchronously.
     */
    private static void next(BindingEmailActivity screen, String email, String password) {
        ((EditText) screen.findViewById(R.id.et_email)).setText(email);
        ((EditText) screen.findViewById(R.id.et_login_password)).setText(password);
        screen.findViewById(R.id.btn_submit).performClick();
    }


    @Test
    public void emailIsBoundWithTheCodeTheServerSent() {
        TestBackend.loggedIn();
        // A new address on each run, so the server has never bound it.
        String email = "b" + System.nanoTime() + "@example.org";
        BindingEmailActivity screen = open();
        next(screen, email, "secret1");
        SettingActivityTest.waitForToast("Send successfully!");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_middle).getVisibility());

        TextView resend = screen.findViewById(R.id.tv_get_code);
        resend.performClick();
        // The resend shows a second toast. The button then stays disabled while it counts down,
        // starting at 60s.
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertFalse(resend.isEnabled());
        assertEquals("60s", resend.getText().toString());

        EditText code = screen.findViewById(R.id.input_code_view);
        String issued = TestBackend.server.lastCode(email);
        // Typing the code is enough to submit it; no button is clicked. Whichever of 000000 and
        // 111111 differs from the issued code is typed first, so the rejection path runs.
        code.setText(issued.equals("000000") ? "111111" : "000000");
        SettingActivityTest.waitForToast("Incorrect verification code");
        // A rejected code must leave the local bound flag unset.
        assertFalse(UserManager.getInstance().isEmailBound());

        code.setText(issued);
        TestBackend.waitFor(() -> screen.findViewById(R.id.ll_result).getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.email_bound), text(screen, R.id.tv_bind_result));
        assertTrue(UserManager.getInstance().isEmailBound());
        UserInfo server = AccountFragmentTest.serverUser();
        assertTrue(server.isIs_email_bind());
        assertEquals(email, server.getEmail());

        // A newly opened screen for a user who is already bound skips step one and shows the bound
        // address in the result line.
        BindingEmailActivity again = open();
        assertEquals(View.GONE, again.findViewById(R.id.ll_step_one).getVisibility());
        assertEquals("\u201c" + email + "\u201d\uff01", text(again, R.id.tv_bind_result));
    }

    @Test
    public void emailAndPasswordAreCheckedBeforeACodeIsSent() {
        TestBackend.loggedIn();
        BindingEmailActivity screen = open();
        next(screen, "", "secret1");
        assertEquals(screen.getString(R.string.inputEmailError), text(screen, R.id.tv_email_tip));
        next(screen, "someone@", "secret1");
        assertEquals(screen.getString(R.string.inputEmailError1), text(screen, R.id.tv_email_tip));
        // Four characters fail the local length check that the seven-character secret1 passes.
        // None of these three attempts reaches the server, so no code is issued for the address.
        next(screen, "someone@example.org", "abcd");
        assertEquals(screen.getString(R.string.password_length_error), text(screen, R.id.tv_password_tip));
        assertEquals(null, TestBackend.server.lastCode("someone@example.org"));

        // This password passes the local checks but is refused by the server, and step two stays
        // hidden.
        next(screen, "someone@example.org", "wrong11");
        SettingActivityTest.waitForToast("Incorrect password");
        assertEquals(View.GONE, screen.findViewById(R.id.ll_middle).getVisibility());
    }
}
