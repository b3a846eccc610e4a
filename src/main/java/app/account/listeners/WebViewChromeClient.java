/*
 * Chrome client for WebViewActivity that copies each received page title into the title text
 * unless the activity's type is 0; progress updates are ignored.
 */
package app.account.listeners;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.talvilix.app.ui.other.account.WebViewActivity;

public final class WebViewChromeClient extends WebChromeClient {
    private final WebViewActivity activity;

    public WebViewChromeClient(WebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }


    //获取WebView标题
    @Override
    public void onReceivedTitle(WebView view, String title) {
        // With type 0 the title text is left as it was.
        if (activity.type != 0) {
            activity.binding.titleText.setText(title);
        }
    }

}
