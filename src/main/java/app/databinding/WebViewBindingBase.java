/*
 * Holds the back icon, title text and WebView of a web page layout, plus the current
 * WebViewViewModel, and registers the root with ViewDataBinding with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.other.account.WebViewViewModel;

public abstract class WebViewBindingBase extends ViewDataBinding {
    public final ImageView backIcon;
    public final TextView titleText;
    public final WebView webView;
    /**
     * Set by WebViewBinding.setVariable; null until then.
     */
    public WebViewViewModel mViewModel;

    public WebViewBindingBase(View _root
        , ImageView backIcon
        , TextView titleText
        , WebView webView
    ) {
        super(null, _root, 0);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.webView = webView;
    }
}
