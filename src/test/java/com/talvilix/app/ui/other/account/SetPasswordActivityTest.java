/*
 * Tests setting a first login password on an account that has none. passwordlessAccount creates
 * and logs in such an account through the social sign-in and register calls. serverAccepts asks
 * the server whether a password is valid for the current account; the other test classes in this
 * package use it too. The first test follows the path from the settings row, through the
 * set-password screen and its result, back to the settings row. The second test checks the local
 * validation messages.
 */
package com.talvilix.app.ui.other.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.yihua.common.bean.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import app.api.ApiService;
import app.net.http.ApiClient;
import nc.SignedFormBuilder;
import user.UserManager;

/** Setting a login password on an account that has none, from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    /** An account registered through a Facebook sign-in, which has no password, logged in. */
    static UserInfo passwordlessAccount() {
        // A random id makes each call create a distinct account, so tests do not share one.
        ApiService api = ApiClient.getInstance().retrofit.create(ApiService.class);
        String id = UUID.randomUUID().toString();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("social_id", id);
        // The social login reply is discarded; the call is made before registering with the same
        // social id.
        api.loginWithFacebook(SignedFormBuilder.build(params)).blockingFirst();
        params.put("social_type", "facebook");
        // The username is "fb" followed by the first eight characters of the random id.
        params.put("username", "fb" + id.substring(0, 8));
        params.put("country_id", "1");
        UserInfo user = api.register(SignedFormBuilder.build(params)).blockingFirst().getData();
        // Makes the new account the current user, so later token lookups and screens use it.
        UserManager.getInstance().setUserInfo(user);
        return user;
    }

    /** Whether the server takes the password as the logged-in account's. */
    static boolean serverAccepts(String password) {
        Map<String, String> params = new LinkedHashMap<>();
        // Uses the current user's token, so the check applies to whichever account is logged in at
        // the time.
        params.put("token", UserManager.getInstance().getToken());
        params.put("password", password);
        return ApiClient.getInstance().retrofit.create(ApiService.class).checkPassword(SignedFormBuilder.build(params)).blockingFirst().isSuccess();
    }

    private static String submit(SetPasswordActivity screen, String password, String confirm, int hint) {
        screen.binding.etNewPassword.setText(password);
        screen.binding.etConfirmPassword.setText(confirm);
        // Validation messages are written synchronously, so the caller can read the named hint
        // straight after the click.
        screen.findViewById(R.id.sureBtn).performClick();
        return ((TextView) screen.findViewById(hint)).getText().toString();
    }

    @Test
    public void passwordIsSetFromTheSettingsScreen() {
        passwordlessAccount();
        // The new account must start without a password, or the settings row would show the reset
        // text.
        assertTrue(UserManager.getInstance().isPasswordEmpty());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView row = settings.findViewById(R.id.setPassword);
        assertEquals("Set Your Password", row.getText().toString());
        row.performClick();
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        // The settings screen starts the password screen for a result with request code 40.
        assertEquals(40, started.requestCode);

        SetPasswordActivity screen = Robolectric.buildActivity(SetPasswordActivity.class, started.intent).setup().get();
        submit(screen, "newpass1", "newpass1", R.id.tv_password_hint_1);
        TestBackend.waitFor(screen::isFinishing);
        // The screen finishes with result code 40, the same value that is fed back to settings
        // below.
        assertEquals(40, shadowOf(screen).getResultCode());
        assertFalse(UserManager.getInstance().isPasswordEmpty());
        assertTrue(serverAccepts("newpass1"));

        // Delivering the result to settings changes the row's text to the reset-password label.
        shadowOf(settings).receiveResult(started.intent, 40, null);
        assertEquals(settings.getString(R.string.reset_password), row.getText().toString());
    }

    @Test
    public void passwordRulesAreCheckedBeforeSending() {
        passwordlessAccount();
        SetPasswordActivity screen = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        // "abcd" is four characters, and the 21-character password below gets the same warning, so
        // both too short and too long produce setting_password_warn_1.
        assertEquals(screen.getString(R.string.setting_password_warn_1), submit(screen, "abcd", "abcd", R.id.tv_password_hint_1));
        assertEquals(screen.getString(R.string.setting_password_warn_1), submit(screen, "a23456789012345678901", "", R.id.tv_password_hint_1));
        // "abcde" passes the length rule; an empty confirmation then gives warn_2 on the second
        // hint.
        assertEquals(screen.getString(R.string.setting_password_warn_2), submit(screen, "abcde", "", R.id.tv_password_hint_2));
        // A confirmation that differs by one character ("abcdf") gives warn_3.
        assertEquals(screen.getString(R.string.setting_password_warn_3), submit(screen, "abcde", "abcdf", R.id.tv_password_hint_2));
        assertFalse(screen.isFinishing());
        // The loading value was never set, so no request was sent for any of these inputs.
        assertNull(screen.viewModel.loading.getValue());
    }
}
