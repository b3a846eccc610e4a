/*
 * Abstract holder for a web page screen: back and action image buttons, a title text and a
 * BridgeWebView, each stored from the constructor into a final field. WebViewBindingImpl fills
 * them from its bindings array and wires the two buttons' clicks to the view model held in
 * mViewModel.
 */
package app.databinding;

import android.view.View;

import com.talvilix.app.ui.other.account.WebViewViewModel;

public abstract class WebViewBinding2 extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView actionButton;
    public final android.widget.TextView titleText;
    public final com.hjhrq1991.library.BridgeWebView webView;
    public WebViewViewModel mViewModel;

    public WebViewBinding2(View _root,
                           android.widget.ImageView backButton, android.widget.ImageView actionButton,
                           android.widget.TextView titleText,
                           com.hjhrq1991.library.BridgeWebView webView) {
        super(null, _root, 0);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.webView = webView;
    }
}
