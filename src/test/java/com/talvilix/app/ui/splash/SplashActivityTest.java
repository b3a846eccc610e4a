/*
 * Tests the launch flow. The launcher intent from the manifest starts SplashActivity, which
 * requests the app settings from the test backend, stores them in SharedPrefs and starts the next
 * screen before finishing. Without a stored login the next screen is the login choice, and with
 * one it is MainActivity. The skip button moves on at once, and a late settings reply must not
 * start a second screen. An unreachable server still leads to the login choice, and the backend is
 * restored afterwards so later tests reach it.
 */
package com.talvilix.app.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.login.activity.LoginSelectActivity;
import com.talvilix.app.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.net.http.ApiClient;
import nc.SharedPrefs;
import util.AppConfig;

/** The app's start: the launcher fetches the settings and opens the login choice or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before the tests in this class, so they all share one backend.
        TestBackend.server();
    }

    /** Launches the manifest's launcher activity as the home screen does. */
    private static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Asks the package manager for the launcher intent, so the test opens the activity the
        // manifest marks as launcher, with the same action and category.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static String next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns only the class name, or null when no activity was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstStartStoresTheSettingsAndOpensTheLoginChoice() {
        SplashActivity splash = launch();
        TestBackend.waitFor(splash::isFinishing);
        assertEquals(LoginSelectActivity.class.getName(), next());
        // Page links are stored as the server's base URL plus a path. The VIP link ends with an
        // empty token parameter.
        assertEquals(TestBackend.server.baseUrl() + "h5/faq", SharedPrefs.getSharedValue("fqa_url", ""));
        assertEquals(TestBackend.server.baseUrl() + "h5/vip?token=", SharedPrefs.getSharedValue("vip_url", ""));
        assertEquals("2348000000001", SharedPrefs.getSharedValue("service_phone", ""));
        assertEquals("1", SharedPrefs.getSharedValue("facebook_disable", ""));
        assertEquals(true, SharedPrefs.getSharedValue("whatsapp_enable", false));
        assertEquals("2348000000002", SharedPrefs.getSharedValue("whatsapp_phone", ""));
    }

    @Test
    public void storedLoginOpensTheMainScreen() {
        TestBackend.loggedIn();
        SplashActivity splash = launch();
        TestBackend.waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void skipMovesOnOnceAndAnUnreachableServerStillMovesOn() {
        SplashActivity splash = launch();
        splash.binding.skipButton.performClick();
        assertTrue(splash.isFinishing());
        assertEquals(LoginSelectActivity.class.getName(), next());
        // Waits for the settings reply to be stored after the skip, then checks that it started no
        // second screen.
        TestBackend.waitFor(() -> !"".equals(SharedPrefs.getSharedValue("service_phone", "")));
        assertNull(next());

        SharedPrefs.clear();
        // Port 1 on the loopback address refuses connections. Clearing the singleton makes
        // ApiClient build a new client for that URL.
        AppConfig.baseUrl = "http://127.0.0.1:1/";
        ApiClient.instance = null;
        try {
            SplashActivity offline = launch();
            TestBackend.waitFor(offline::isFinishing);
            assertEquals(LoginSelectActivity.class.getName(), next());
            // The settings were cleared and the request failed, so no service phone is stored.
            assertEquals("", SharedPrefs.getSharedValue("service_phone", ""));
        } finally {
            // Starting the backend again in finally lets later tests reach it, even if an
            // assertion above failed.
            TestBackend.server();
        }
    }

    @Test
    public void welcomeRouteShowsItsScreen() {
        // Navigating by route path makes ARouter start WelcomeActivity through the application.
        ARouter.getInstance().build("/splash/WelcomeActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        assertTrue(welcome.binding.getRoot().isShown());
    }
}
