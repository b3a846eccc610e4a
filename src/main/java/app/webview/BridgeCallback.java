package app.webview;

import android.webkit.WebResourceResponse;

/**
 * Optional listener of a {@link BridgeWebViewClient}. Where a method returns a value, that value
 * stands in for the client's own handling of the event; see BridgeWebViewClient for each.
 */
public interface BridgeCallback {
    boolean shouldOverrideUrlLoading();

    boolean shouldOverrideResourceUrlLoading();

    void onPageFinished();

    void onUpdateVisitedHistory();

    void onPageStarted();

    void onPageCommitVisible();

    boolean onFormResubmission();

    void onLoadResource();

    boolean onReceivedClientCertRequest();

    void onReceivedError();

    boolean onReceivedResourceError();

    boolean onReceivedHttpAuthRequest();

    void onReceivedHttpError();

    void onReceivedLoginRequest();

    boolean onReceivedSslError();

    void onScaleChanged();

    boolean onTooManyRedirects();

    boolean onUnhandledKeyEvent();

    WebResourceResponse shouldInterceptRequest();

    WebResourceResponse shouldInterceptResourceRequest();

    boolean shouldOverrideKeyEvent();
}
