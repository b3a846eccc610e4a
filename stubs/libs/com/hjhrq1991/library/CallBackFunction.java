// Stand-in for JsBridge's CallBackFunction (com.hjhrq1991.library, not served by any registry
// here): the answer to a call made across the bridge.
package com.hjhrq1991.library;

public interface CallBackFunction {

    void respond(String data);
}
