/*
 * Bridge handler that answers the web page's call with an empty response, then opens the Intercom
 * messenger.
 */
package app.account.listeners;

import com.hjhrq1991.library.BridgeHandler;
import com.hjhrq1991.library.CallBackFunction;

import io.intercom.android.sdk.Intercom;

/**
 *
 * 调出留言框
 *
 */
public final class IntercomMessengerLauncher implements BridgeHandler {
    @Override
    public void handle(CallBackFunction callback) {
        callback.respond("");
        Intercom.client().displayMessenger();
    }
}
