/*
 * Handles back and close clicks on the web page. Both step back in the WebView's history when
 * possible and finish the activity only when there is nothing to go back to.
 */
package app.account.listeners;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.account.WebViewActivity;
import com.talvilix.app.R;

public final class WebViewBackClickHandler implements Observer {
    private final WebViewActivity activity;

    public WebViewBackClickHandler(WebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void onChanged(Object o) {
        // The emitted value must be an Integer view id; any other id falls through to default and
        // does nothing.
        int integer = (int) o;
        switch (integer) {
            case R.id.iv_back:
            case R.id.iv_close_web:
                if (activity.binding.webView.canGoBack()) {
                    activity.binding.webView.goBack();
                } else {
                    activity.finish();
                }
                break;
            default:
                break;
        }
    }
}
