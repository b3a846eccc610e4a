package app.account.listeners;

import webview.JsBridgeHandler;
import webview.JsCallback;

import io.intercom.android.sdk.Intercom;

/**
 *
 * 调出留言框
 *
 */
public final class IntercomMessengerLauncher implements JsBridgeHandler {
    @Override
    public void handle(JsCallback callback) {
        callback.respond("");
        Intercom.client().displayMessenger();
    }
}
