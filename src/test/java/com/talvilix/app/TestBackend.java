package com.talvilix.app;

import com.yihua.common.bean.UserInfo;

import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.api.ApiService;
import app.net.http.ApiClient;
import backend.BackendServer;
import nc.SignedFormBuilder;
import util.AppConfig;
import user.UserManager;

/**
 * The backend replacement the tests run the app against: started once, on this machine, and named
 * to the app through its `talvilix.base_url` setting; a client the app built before points at it
 * from then on too. The app's key store (TestKeyStore) is put in place with it.
 */
public final class TestBackend {

    public static BackendServer server;

    public static synchronized BackendServer server() {
        TestKeyStore.install();
        if (server == null) {
            server = new BackendServer();
            System.setProperty("talvilix.base_url", server.start());
        }
        if (!server.baseUrl().equals(AppConfig.baseUrl)) {
            AppConfig.baseUrl = server.baseUrl();
            ApiClient.instance = null;
        }
        return server;
    }

    /**
     * Registers a new account (password "secret1", country 1) on the server and keeps its login as
     * the app does after logging in.
     */
    public static UserInfo loggedIn() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("username", "u" + UUID.randomUUID().toString().substring(0, 8) + "@example.com");
        params.put("password", "secret1");
        params.put("country_id", "1");
        params.put("device_no", "test");
        UserInfo user = ApiClient.getInstance().retrofit.create(ApiService.class).register(SignedFormBuilder.build(params)).blockingFirst().getData();
        UserManager.getInstance().setUserInfo(user);
        return user;
    }

    /**
     * Lets the next tap through the double-click guards (the app's and the picture picker's): they
     * keep the last tap's time across tests while Robolectric's clock starts again at each test, and
     * refuse a tap within about half a second of the last one or of the clock's start.
     */
    public static void forgetClicks() {
        for (Class<?> guard : new Class<?>[] {UserManager.class, DoubleUtils.class}) {
            try {
                Field last = guard.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, 0);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Runs the main looper until the condition holds: answers arrive from the network threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
    }
}
