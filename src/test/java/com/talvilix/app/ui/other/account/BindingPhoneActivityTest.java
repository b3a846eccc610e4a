/*
 * Tests the phone-binding screen, where the number is typed into two fields that must match before
 * the bind request is sent. The success test binds a fresh number and then proves it works as a
 * login name by calling ApiService directly. It then shows a second user being refused the same
 * number. The other test covers the local checks that stop a request from being made.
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

import java.util.LinkedHashMap;
import java.util.Map;

import app.api.ApiService;
import app.net.http.ApiClient;
import nc.SignedFormBuilder;

/** Binding a phone number: typed twice, then bound on the server. */
@RunWith(RobolectricTestRunner.class)
public class BindingPhoneActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    /**
     * Builds a new screen on each call, so no field or tip carries over between submissions.
     */
    private static BindingPhoneActivity submit(String phone, String again) {
        BindingPhoneActivity screen = Robolectric.buildActivity(BindingPhoneActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_bind_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_bind_code)).setText(again);
        screen.findViewById(R.id.bind_btn).performClick();
        return screen;
    }

    @Test
    public void phoneIsBoundAndThenLogsIn() {
        TestBackend.loggedIn();
        // 0803 followed by the remainder of nanoTime modulo 10000000. A remainder of 1234567 gives
        // 08031234567; a smaller remainder gives a shorter number because it is not padded.
        String phone = "0803" + System.nanoTime() % 10000000;
        BindingPhoneActivity screen = submit(phone, phone);
        // On success the screen finishes itself, which is what the wait detects.
        TestBackend.waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.bind_phone_success), ShadowToast.getTextOfLatestToast());
        Map<String, String> params = new LinkedHashMap<>();
        params.put("username", phone);
        params.put("password", "secret1");
        // Logs in with the new number and secret1 straight against the server, without the UI, to
        // prove the number now names the account.
        assertTrue(ApiClient.getInstance().retrofit.create(ApiService.class).login(SignedFormBuilder.build(params)).blockingFirst().isSuccess());

        // A new logged-in user tries the same number and is refused, and the screen stays open.
        TestBackend.loggedIn();
        BindingPhoneActivity other = submit(phone, phone);
        SettingActivityTest.waitForToast("This phone number is bound to another account");
        assertFalse(other.isFinishing());
    }

    @Test
    public void phoneMustBeTypedTwiceTheSame() {
        TestBackend.loggedIn();
        BindingPhoneActivity screen = submit("", "");
        assertEquals(screen.getString(R.string.phone_empty), ((TextView) screen.findViewById(R.id.tv_bind_phone_tip)).getText().toString());
        screen = submit("08031234567", "");
        assertEquals(screen.getString(R.string.code_empty), ((TextView) screen.findViewById(R.id.tv_bind_code_tip)).getText().toString());
        screen = submit("08031234567", "08031234568");
        assertEquals(screen.getString(R.string.code_wrong), ((TextView) screen.findViewById(R.id.tv_bind_code_tip)).getText().toString());
        // Boolean.TRUE.equals treats a loading value that was never set as false. It also confirms
        // the view model did not start loading, since no request was made.
        assertFalse(Boolean.TRUE.equals(screen.viewModel.loading.getValue()));
    }
}
