package app.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hjhrq1991.library.BridgeWebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import user.UserManager;

/**
 * The listener hooks work in two ways. For decisions and intercepts, a non-null listener's result
 * replaces the default outright. For handlers, a true result from the listener skips the super
 * handling, while false or no listener runs it.
 */
public class BridgeWebViewClient extends WebViewClient {

    /**
     * The bridge view used for message handling; script injection goes through the WebView passed
     * into each callback instead.
     */
    public BridgeWebView webView;

    /**
     * Optional, and checked afresh on each callback, so it may be set or cleared at any time after
     * construction; null means the WebViewClient defaults apply.
     */
    public BridgeCallback listener;

    /**
     * 加载次数计数(跳过重定向)
     */
    public int loadCount = 0;

    /**
     * 是否跳过注入JS
     */
    public boolean skipInjection;

    /**
     * The view must be non-null, because the bridge steps call it directly; listener starts null
     * and loadCount starts at zero.
     */
    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // 两次跳转之间加载次数不足2次时，跳过注入JS
        if (loadCount < 2) {
            // The flag lasts only until the next onPageStarted clears it, so injection is skipped
            // only when onPageFinished arrives after this override with no page start in between.
            // Example: a page that has started once (loadCount 1) and then navigates sets it.
            skipInjection = true;
        }
        // Counting starts again for the stretch up to the next override.
        loadCount = 0;
        String processUrl = url;
        try {
            // Decoding lets percent-encoded bridge URLs match the prefixes below; URLDecoder also
            // turns + into a space.
            processUrl = URLDecoder.decode(processUrl, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // On a malformed escape the raw URL is kept and still goes through the checks below.
            e.printStackTrace();
        }

        if (processUrl.startsWith("yy://return/")) { // 如果是返回数据
            this.webView.handlerReturnData(processUrl);
            // Returning true keeps the WebView from trying to load the bridge URL itself.
            return true;
        } else if (processUrl.startsWith("yy://")) {
            this.webView.flushMessageQueue();
            return true;
        }

        if (listener != null) {
            // When a listener is present, its answer decides every non-bridge URL and the default
            // is never consulted.
            return listener.shouldOverrideUrlLoading();
        }
        // The default receives the decoded URL, not the original.
        return super.shouldOverrideUrlLoading(webView, processUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // Same flow as the string overload, for the request-based callback used from API 24 on.
        Uri url = request.getUrl();
        String urlStr = url.toString();
        // 两次跳转之间加载次数不足2次时，跳过注入JS
        if (loadCount < 2) {
            skipInjection = true;
        }
        loadCount = 0;
        String processUrl = urlStr;
        try {
            processUrl = URLDecoder.decode(processUrl, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        if (processUrl.startsWith("yy://return/")) { // 如果是返回数据
            this.webView.handlerReturnData(processUrl);
            return true;
        } else if (processUrl.startsWith("yy://")) {
            this.webView.flushMessageQueue();
            return true;
        }

        if (listener != null) {
            // Uses the listener's separate resource hook.
            return listener.shouldOverrideResourceUrlLoading();
        }

        // Unlike the string overload, the default receives the original request, not the decoded
        // text.
        return super.shouldOverrideUrlLoading(webView, request);
    }


    @Override
    public void onPageFinished(WebView webView, String url) {
        // about:blank pages and loads flagged after an override skip injection, but the
        // startup-message step below still runs.
        if (!url.contains("about:blank") && !skipInjection) {
            String javascriptBridgeName = UserManager.jsBridgeName;
            InputStream is = null;
            String jsBridge = null;
            // Reads WebViewJavascriptBridge.js from assets one line at a time.
            try {
                is = webView.getContext().getAssets().open("WebViewJavascriptBridge.js");
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                StringBuilder buf = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) {
                    // The lines are joined with no line breaks, so a whole-line // comment would
                    // otherwise comment out the rest of the script; comments that follow code on
                    // the same line are kept.
                    if (!line.matches("^\\s*\\/\\/.*")) { // 去除注释
                        buf.append(line);
                    }
                }
                br.close();
                is.close();
                jsBridge = buf.toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes the stream if reading failed before the explicit close above.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
            }
            if (!TextUtils.isEmpty(jsBridge)) {
                // Every occurrence of the default global name is renamed, so page scripts have to
                // look for the configured name.
                jsBridge = jsBridge.replaceAll("WebViewJavascriptBridge", javascriptBridgeName);
            }
            // Loading a javascript: URL runs the script in the current page instead of navigating.
            String call = "javascript:" + jsBridge;
            webView.loadUrl(call);
        }

        // Messages held in the startup list are dispatched in order, then the list is cleared so
        // that each one is sent only once.
        if (this.webView.getStartupMessage() != null) {
            for (QueuedMessage m : this.webView.getStartupMessage()) {
                this.webView.dispatchMessage(m);
            }
            this.webView.setStartupMessage(null);
        }

        if (listener != null) {
            listener.onPageFinished();
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (listener != null) {
            listener.onUpdateVisitedHistory();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // 重置注入标记，累加加载次数
        skipInjection = false;
        // Every page start, redirect steps included, counts toward the two starts that
        // shouldOverrideUrlLoading checks.
        loadCount++;

        if (listener != null) {
            listener.onPageStarted();
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        if (listener != null) {
            listener.onPageCommitVisible();
        }
    }

    //<editor-fold  默认功能操作>

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // When the listener returns true, neither the dontResend nor the resend message is sent by
        // this method.
        boolean reject = listener != null && listener.onFormResubmission();
        if (!reject) {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (listener != null) {
            listener.onLoadResource();
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        // The default cancels the certificate request; when the listener returns true, the request
        // is left unanswered here.
        boolean reject = listener != null && listener.onReceivedClientCertRequest();
        if (!reject) {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {

        // Older error callback: it only notifies the listener and never calls the default.
        if (listener != null) {
            listener.onReceivedError();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        boolean reject = listener != null && listener.onReceivedResourceError();
        if (!reject) {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                          String host, String realm) {
        // The default cancels the authentication; when the listener returns true, the handler is
        // not touched here.
        boolean reject = listener != null && listener.onReceivedHttpAuthRequest();
        if (!reject) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                    WebResourceResponse errorResponse) {
        if (listener != null) {
            listener.onReceivedHttpError();
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        if (listener != null) {
            listener.onReceivedLoginRequest();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                   SslError error) {
        // The default cancels the load on an SSL error; when the listener returns true, the
        // handler is neither proceeded nor cancelled here.
        boolean reject = listener != null && listener.onReceivedSslError();
        if (!reject) {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        if (listener != null) listener.onScaleChanged();
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        // When the listener returns true, neither message is sent here.
        boolean reject = listener != null && listener.onTooManyRedirects();
        if (!reject) {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        boolean reject = listener != null && listener.onUnhandledKeyEvent();
        if (!reject) {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (listener != null) {
            // Runs off the main thread. A non-null listener's result is returned as is, and a null
            // result lets the WebView fetch the resource normally.
            return listener.shouldInterceptRequest();
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (listener != null) {
            return listener.shouldInterceptResourceRequest();
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        if (listener != null) {
            // True from the listener means the WebView itself does not handle the key.
            return listener.shouldOverrideKeyEvent();
        }
        return super.shouldOverrideKeyEvent(view, event);
    }

    //</editor-fold {默认功能}>
}
