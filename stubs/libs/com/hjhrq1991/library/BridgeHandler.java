// Stand-in for JsBridge's BridgeHandler (com.hjhrq1991.library, not served by any registry here):
// what the app registers on a BridgeWebView under a name the page's script calls.
package com.hjhrq1991.library;

public interface BridgeHandler {

    /** The page called this handler; {@code callback} answers it. */
    void handle(CallBackFunction callback);
}
