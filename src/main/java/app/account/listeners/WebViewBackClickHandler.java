package app.account.listeners;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.account.WebViewActivity;

public final class WebViewBackClickHandler implements Observer {
    private final WebViewActivity activity;

    public WebViewBackClickHandler(WebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void onChanged(Object o) {
        int integer = (int) o;
        switch (integer) {
            case 2131296862:
            case 2131296863:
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
