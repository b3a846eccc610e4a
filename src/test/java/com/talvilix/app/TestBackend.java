package com.talvilix.app;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The backend replacement the tests run the app against: started once, on this machine, and named
 * to the app through its `talvilix.base_url` setting before the app first builds its client.
 */
public final class TestBackend {

    public static BackendServer server;

    public static synchronized BackendServer server() {
        if (server == null) {
            server = new BackendServer();
            System.setProperty("talvilix.base_url", server.start());
        }
        return server;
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
