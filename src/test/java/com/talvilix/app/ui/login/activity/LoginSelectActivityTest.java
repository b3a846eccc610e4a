/*
 * Exercises the sign-in choice screen under Robolectric against the shared test backend, reusing
 * account, next and answerPopup from LoginActivityTest. Social logins go through ShareSDK, whose
 * account a test sets with setAccount. The fingerprint outcome is preset on
 * FingerprintVerifyManager, and both are cleared after every test. Where a screen starts only
 * after a server reply, awaitNext polls without taking the intent, and next() then checks and
 * takes it. Each test builds its own LoginSelectActivity with start().
 */
package com.talvilix.app.ui.login.activity;

import static com.talvilix.app.ui.login.activity.LoginActivityTest.account;
import static com.talvilix.app.ui.login.activity.LoginActivityTest.answerPopup;
import static com.talvilix.app.ui.login.activity.LoginActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.main.MainActivity;
import com.talvilix.app.ui.other.account.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import app.api.ApiService;
import app.net.http.ApiClient;
import cn.sharesdk.framework.ShareSDK;
import nc.SharedPrefs;
import nc.SignedFormBuilder;
import user.UserManager;

/**
 * The sign-in choice, social login and the profile it leads to, fingerprint login, browsing
 * without an account and the terms and privacy links.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSelectActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Makes sure the backend is up before the first request of this class.
        TestBackend.server();
    }

    /** No main screen is running: one left by another test's app would be refreshed instead. */
    @Before
    public void noMainScreen() {
        MainActivity.instance = null;
    }

    @After
    public void signOut() {
        // With no ShareSDK account, a social login fails, which is the state the facebook test
        // first relies on.
        ShareSDK.setAccount(null, null);
        FingerprintVerifyManager.setResult(null);
    }

    static LoginSelectActivity start() {
        // setup() runs create, start and resume, so the binding and the button listeners are ready
        // when the test clicks.
        return Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
    }

    static Intent awaitNext() {
        // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity, so a
        // following next() still finds the same launch.
        TestBackend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    @Test
    public void emailSignInNeedsTheAgreementAndTheNetwork() {
        LoginSelectActivity activity = start();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Setting the active network to null makes the screen see no connection. The original info
        // is kept to restore it afterwards.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.binding.checkBox.setChecked(true);
        activity.findViewById(R.id.emailLoginBtn).performClick();
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity also takes the intent, so null here proves that neither refused
        // click launched anything.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf(cm).setActiveNetworkInfo(online);
        activity.binding.checkBox.setChecked(false);
        activity.findViewById(R.id.emailLoginBtn).performClick();
        // Back online but with the agreement box cleared, the agreement toast appears instead and
        // again nothing starts.
        assertEquals(activity.getString(R.string.user_agreement_tips), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        activity.binding.checkBox.setChecked(true);
        activity.findViewById(R.id.emailLoginBtn).performClick();
        // Only with the box checked and a network does email sign-in open the login screen.
        next(LoginActivity.class);
    }

    @Test
    public void facebookLoginOfANewAccountAsksForTheProfile() {
        LoginSelectActivity activity = start();
        activity.binding.checkBox.setChecked(true);
        activity.findViewById(R.id.facebookLoginBtn).performClick();
        // With no account set, the first click ends in "Login Failed!". Waiting for that toast
        // makes sure the attempt has finished before an account is set.
        TestBackend.waitFor(() -> "Login Failed!".equals(ShadowToast.getTextOfLatestToast()));
        // A random id makes the account unknown to the server on every run, so the profile screen
        // follows instead of the main screen.
        String id = "fb-" + UUID.randomUUID();
        ShareSDK.setAccount(id, "Grace Hopper");
        activity.findViewById(R.id.facebookLoginBtn).performClick();
        Intent intent = awaitNext();
        next(PerfectInformationActivity.class);
        // The extras are read from the intent awaitNext returned, the same one next() has just
        // checked and taken.
        assertEquals(id, intent.getStringExtra("social_id"));
        assertEquals("facebook", intent.getStringExtra("social_type"));
        // The social account's display name is already stored as the username before the profile
        // is completed.
        assertEquals("Grace Hopper", UserManager.getUserInfo().getUsername());
    }

    @Test
    public void completingTheProfileRegistersTheGoogleAccount() {
        // The invite code belongs to another user. It is fetched with a signed request carrying
        // that user's token, and the stored values are cleared afterwards so the social login
        // starts logged out.
        String inviteCode = ApiClient.getInstance().retrofit.create(ApiService.class)
                .getInviteInfo(SignedFormBuilder.build(java.util.Collections.singletonMap("token", TestBackend.loggedIn().getToken())))
                .blockingFirst().getData().getInvite_code();
        SharedPrefs.clear();
        // Eight UUID characters make the name differ on each run.
        String name = "Ada " + UUID.randomUUID().toString().substring(0, 8);
        ShareSDK.setAccount("g-" + UUID.randomUUID(), name);
        LoginSelectActivity select = start();
        select.binding.checkBox.setChecked(true);
        select.findViewById(R.id.googleLoginBtn).performClick();
        Intent intent = awaitNext();
        next(PerfectInformationActivity.class);

        // The profile screen is built from the intent the select screen started, so it receives
        // the social id and type extras.
        PerfectInformationActivity profile = Robolectric.buildActivity(PerfectInformationActivity.class, intent).setup().get();
        assertEquals(name, profile.binding.titleText.getText().toString());
        // Waiting for selectedCountry makes sure the country list has loaded before the form is
        // filled.
        TestBackend.waitFor(() -> profile.selectedCountry != null);
        profile.binding.phoneEdit.setText("8035550101");
        profile.binding.idCardEdit.setText("secret1");
        profile.binding.nameEdit.setText("secret1");
        profile.binding.codeEdit.setText("");
        profile.findViewById(R.id.btn_register).performClick();
        // An empty invite code is refused with tips_invite_code, and a five-character one with
        // invite_code_length_error. The real code then lets registration continue to the popup.
        assertEquals(profile.getString(R.string.tips_invite_code), profile.binding.errorText.getText().toString());
        profile.binding.codeEdit.setText("ABCDE");
        profile.findViewById(R.id.btn_register).performClick();
        assertEquals(profile.getString(R.string.invite_code_length_error), profile.binding.errorText.getText().toString());
        profile.binding.codeEdit.setText(inviteCode);
        profile.findViewById(R.id.btn_register).performClick();
        answerPopup(R.id.btn_no);
        next(MainActivity.class);
        assertTrue(profile.isFinishing());
        assertEquals(name, SharedPrefs.getSharedValue("username", ""));

        // The account is bound now: signing in again (after the stored name's confirmation) goes to the main screen.
        LoginSelectActivity again = start();
        again.binding.checkBox.setChecked(true);
        again.findViewById(R.id.googleLoginBtn).performClick();
        answerPopup(R.id.btn_yes);
        // The login that follows the confirmation is asynchronous, so the launch is awaited before
        // next() checks its type.
        awaitNext();
        next(MainActivity.class);
        assertTrue(again.isFinishing());
        assertEquals(name, UserManager.getUserInfo().getUsername());
    }

    @Test
    public void fingerprintLogsInWithTheStoredPassword() {
        String username = account();
        // Name and password are stored under the same keys the login screen writes when
        // fingerprint login is enabled.
        SharedPrefs.putSharedValue("username", username);
        SharedPrefs.putSharedValue("user_password", "secret1");
        LoginSelectActivity unavailable = start();
        unavailable.findViewById(R.id.nextBt).performClick();
        // With no preset result the fingerprint check fails. The error toast shows and the main
        // screen still opens, but nobody is logged in.
        assertEquals(unavailable.getString(R.string.s_sign_in_fingerprint_error), ShadowToast.getTextOfLatestToast());
        next(MainActivity.class);
        assertFalse(UserManager.isLoggedIn());

        FingerprintVerifyManager.setResult(FingerprintVerifyManager.Result.SUCCEEDED);
        LoginSelectActivity activity = start();
        // With the sensor preset to succeed, firstImage is visible. The click then logs in with
        // the stored name and password.
        assertEquals(View.VISIBLE, activity.binding.firstImage.getVisibility());
        activity.findViewById(R.id.nextBt).performClick();
        awaitNext();
        next(MainActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals(username, UserManager.getUserInfo().getUsername());
    }

    @Test
    public void skipAndExploreOpenTheMainScreen() {
        LoginSelectActivity select = start();
        // Skip on the choice screen and explore on the login screen both open the main screen and
        // finish their own screen, without any login.
        select.findViewById(R.id.skipBt).performClick();
        next(MainActivity.class);
        assertTrue(select.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_exploreBtn).performClick();
        next(MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void termsAndPrivacyLinksOpenTheirPages() {
        LoginSelectActivity activity = start();
        Spanned text = (Spanned) activity.binding.label.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The label must hold exactly two clickable spans, checked in text order against the
        // agreement path and then the privacy path.
        assertEquals(2, links.length);
        String[] pages = {"h5/agreement", "h5/privacy"};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(activity.binding.label);
            // The intent next() returns is passed to buildActivity, so the page gets the extras
            // the link put in it and loads its URL on setup.
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next(WebViewActivity.class)).setup().get();
            assertTrue(shadowOf(page.binding.webView).getLastLoadedUrl().endsWith(pages[i]));
        }
    }
}
