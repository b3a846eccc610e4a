/*
 * Q & A page shown in a bridge-capable WebView. initData always loads the stored "fqa_url" page
 * with file access, storage, JavaScript and zoom enabled. It also registers a bridge handler that
 * the page can call by name. The injected type only changes the status bar text colour, and the
 * injected url is replaced. Each resume reloads the page, and onDestroy tears down the WebView
 * before the activity goes.
 */
package com.talvilix.app.ui.other.account;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjhrq1991.library.BridgeWebView;
import com.talvilix.app.R;
import com.yihua.common.core.BaseActivity;

import app.account.listeners.IntercomMessengerLauncher;
import app.account.listeners.WebViewQABackHandler;
import app.databinding.WebViewBinding2;

import nc.SharedPrefs;

import statusbar.StatusBarUtils;

@Route(path = "/account/WebViewQAActivity")
public class WebViewQAActivity extends BaseActivity<WebViewViewModel, WebViewBinding2> {

    /**
     * Only the values 1 and 4 have an effect: they switch the status bar to light text.
     */
    @Autowired
    public int type = -1;

    /**
     * Overwritten in initData by the stored "fqa_url", so a url passed in is never loaded.
     */
    @Autowired
    public String url;

    @Override
    public final void initData() {
        viewModel.clickEvent.observe(this, new WebViewQABackHandler(this));
        binding.titleText.setText("Q & A");
        url = (String) SharedPrefs.getSharedValue("fqa_url", "");
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);


        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new QAWebViewClient(binding.webView));
        binding.webView.loadUrl(url);

        // IOS注册监听: stored directly in the bridge's handler map
        binding.webView.registerHandler("iosRegisterHandler", new IntercomMessengerLauncher());
    }

    @Override
    public final void initStatusBar() {

        // The white background is set first. Types 1 and 4 then ask for light status bar text;
        // every other type keeps the default.
        StatusBarUtils.setStatusBarColor(this, com.yihua.common.R.color.white);
        //设置状态栏内容颜色
        if (type == 1 || type == 4) {
            StatusBarUtils.setStatusBarDarkFont(this, false);
        }
    }


    @Override
    public final void onDestroy() {
        // Same teardown as the other web screen: blank the page, clear history, detach, then
        // destroy before super.onDestroy().
        if (binding.webView != null) {
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webView.clearHistory();

            ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.web_view_binding_qa;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history while there is any; otherwise the default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adds nothing to BridgeWebViewClient; it only binds the client to this screen's
     * BridgeWebView.
     */
    public final class QAWebViewClient extends app.webview.BridgeWebViewClient {

        public QAWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume, so the Q & A page is fetched again whenever the user returns.
        binding.webView.reload();
    }
}
