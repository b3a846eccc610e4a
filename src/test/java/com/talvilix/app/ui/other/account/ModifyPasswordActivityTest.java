/*
 * Drives the change-password screen under Robolectric against the test backend. The submit helper
 * builds a fresh screen, fills its three fields and clicks submit. Each test then checks the
 * result in three places: on the screen, on the server through
 * SetPasswordActivityTest.serverAccepts, and in the saved preferences. The logged-in account's
 * server password is taken to be "secret1"; the refusal cases show it is still accepted
 * afterwards.
 */
package com.talvilix.app.ui.other.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import nc.SharedPrefs;

/** Changing the login password: the current one must be right. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    /** Fills the current, new and confirmation fields, in the order the screen shows them, and submits. */
    private static ModifyPasswordActivity submit(String current, String password, String confirm) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled.
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.old_password_edit)).setText(current);
        ((EditText) screen.findViewById(R.id.new_password_toggle)).setText(password);
        ((EditText) screen.findViewById(R.id.error_text)).setText(confirm);
        // Validation runs on this click; whatever it sends to the server completes later, so
        // callers wait for the result themselves.
        screen.findViewById(R.id.btn_submit).performClick();
        return screen;
    }

    @Test
    public void rightCurrentPasswordChangesIt() {
        TestBackend.loggedIn();
        // The saved copy is seeded with the old password so the last assertion can show it was
        // replaced by the new one.
        SharedPrefs.putSharedValue("user_password", "secret1");
        ModifyPasswordActivity screen = submit("secret1", "changed1", "changed1");
        // The change goes to the server asynchronously, so the test waits until the screen closes
        // before checking anything.
        TestBackend.waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.password_changed), ShadowToast.getTextOfLatestToast());
        // Asks the server itself, not the screen, whether "changed1" is now the account's
        // password.
        assertTrue(SetPasswordActivityTest.serverAccepts("changed1"));
        assertEquals("changed1", SharedPrefs.getSharedValue("user_password", ""));
    }

    @Test
    public void wrongCurrentPasswordIsRefused() {
        TestBackend.loggedIn();
        ModifyPasswordActivity screen = submit("wrong11", "changed1", "changed1");
        SettingActivityTest.waitForToast("Incorrect password");
        assertFalse(screen.isFinishing());
        // The server still accepting "secret1" shows a refused current password left the account
        // untouched.
        assertTrue(SetPasswordActivityTest.serverAccepts("secret1"));
    }

    @Test
    public void fieldRulesAreCheckedBeforeSending() {
        TestBackend.loggedIn();
        // "abcd" is only four characters, so the current-password error is shown on the screen
        // without a request being made.
        ModifyPasswordActivity screen = submit("abcd", "changed1", "changed1");
        assertEquals(screen.getString(R.string.current_password_error), ((TextView) screen.findViewById(R.id.old_password_toggle)).getText().toString());
        // A new password equal to the current one fails with the new-password error, even though
        // the current password is right.
        screen = submit("secret1", "secret1", "secret1");
        assertEquals(screen.getString(R.string.new_password_error), ((TextView) screen.findViewById(R.id.confirm_password_edit)).getText().toString());
        // New and confirmation differ ("changed1" against "changed2"), so the mismatch message is
        // expected.
        screen = submit("secret1", "changed1", "changed2");
        assertEquals(screen.getString(R.string.password_mismatch), ((TextView) screen.findViewById(R.id.hint_text)).getText().toString());
        assertFalse(screen.isFinishing());
        assertTrue(SetPasswordActivityTest.serverAccepts("secret1"));
    }
}
