// Stand-in for JsBridge's BridgeWebView (com.hjhrq1991.library, not served by any registry here): a
// WebView whose page script (assets/WebViewJavascriptBridge.js, injected by the app's
// app.webview.BridgeWebViewClient) calls handlers the app registers here. The page queues its calls
// and loads "yy://__QUEUE_MESSAGE__/"; the client then has flushMessageQueue() fetch the queue,
// which the page sends back as "yy://return/fetchQueue/<JSON array>" to handlerReturnData().
// Answers go to the page through dispatchMessage(), held back until the first page has finished.
package com.hjhrq1991.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.webview.BridgeWebViewClient;
import app.webview.QueuedMessage;

public class BridgeWebView extends WebView {
    private static final String RETURN_DATA = "yy://return/";
    private static final String FETCH_QUEUE = "fetchQueue";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private List<QueuedMessage> startupMessage = new ArrayList<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        messageHandlers.put(handlerName, handler);
    }

    /** Messages for the page waiting for it to finish loading; null once it has. */
    public List<QueuedMessage> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<QueuedMessage> startupMessage) {
        this.startupMessage = startupMessage;
    }

    /** Takes "yy://return/<function>/<data>" and hands the data to whoever waits for that function. */
    public void handlerReturnData(String url) {
        String rest = url.substring(RETURN_DATA.length());
        int slash = rest.indexOf('/');
        String function = slash < 0 ? rest : rest.substring(0, slash);
        CallBackFunction callback = responseCallbacks.remove(function);
        if (callback != null) {
            callback.respond(slash < 0 ? "" : rest.substring(slash + 1));
        }
    }

    /** Fetches the calls the page has queued and runs the handler registered for each. */
    public void flushMessageQueue() {
        responseCallbacks.put(FETCH_QUEUE, this::handleMessages);
        evaluateJavascript("window.yyBridge && window.yyBridge.fetchQueue();", null);
    }

    private void handleMessages(String json) {
        for (QueuedMessage message : QueuedMessage.listOf(json)) {
            BridgeHandler handler = messageHandlers.get(message.handlerName);
            if (handler == null) {
                continue;
            }
            final String callbackId = message.callbackId;
            handler.handle(data -> {
                if (callbackId != null) {
                    QueuedMessage response = new QueuedMessage();
                    response.responseId = callbackId;
                    response.responseData = data;
                    queueMessage(response);
                }
            });
        }
    }

    private void queueMessage(QueuedMessage message) {
        if (startupMessage != null) {
            startupMessage.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    /** Sends a message to the page's script. */
    public void dispatchMessage(QueuedMessage message) {
        evaluateJavascript("window.yyBridge && window.yyBridge.handleMessageFromNative("
                + JSONObject.quote(message.toJson()) + ");", null);
    }
}
