/*
 * Keeps navigation inside the WebView and drives the activity's loading LiveData from page start
 * and finish events.
 */
package app.account.listeners;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvilix.app.ui.other.account.WebViewActivity;

public final class WebViewClientImpl extends WebViewClient {
    private final WebViewActivity activity;

    public WebViewClientImpl(WebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads the url in this same view and returns true, telling the WebView the load is
        // already handled and not passing the url to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Each page start turns loading on, and the matching finish turns it off.
        activity.viewModel.loading.setValue(Boolean.TRUE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.viewModel.loading.setValue(Boolean.FALSE);
    }

}
