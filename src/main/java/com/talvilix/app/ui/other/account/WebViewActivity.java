/*
 * General in-app browser. initData chooses the page from type; some types replace the incoming url
 * with a stored prefix or a link from the application. It then loads the page with JavaScript and
 * DOM storage enabled and exposes this activity to pages as "android". Back presses step through
 * page history before leaving, and onDestroy tears down the WebView before the activity is
 * destroyed.
 */
package com.talvilix.app.ui.other.account;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.yihua.common.core.BaseActivity;
import com.yihua.common.core.BaseApplication;

import app.account.listeners.WebViewBackClickHandler;
import app.account.listeners.WebViewChromeClient;
import app.account.listeners.WebViewClientImpl;
import app.databinding.WebViewBindingBase;

import user.UserManager;
import nc.SharedPrefs;
import nc.ToastUtils;

@Route(path = "/account/WebViewActivity")
public class WebViewActivity extends BaseActivity<WebViewViewModel, WebViewBindingBase> {

    /**
     * -1 means no type was supplied. It matches no switch case, so url is then loaded as passed.
     */
    @Autowired
    public int type = -1;//0帮助 1会员 2隐私协议 3用户协议

    @Autowired
    public String url;

    @Override
    public final void initData() {
        // Re-reads the extras when injection left type at -1. url is also taken from the intent
        // here, so with no type the intent's url is what loads.
        if (type == -1) {
            type = getIntent().getIntExtra("type", -1);
            url = getIntent().getStringExtra("url");
        }
        viewModel.clickEvent.observe(this, new WebViewBackClickHandler(this));
        switch (type) {
            case 1:
                binding.titleText.setText("VIP");
                String vipUrl = (String) SharedPrefs.getSharedValue("vip_url", "");
                // The session token is appended directly to the stored "vip_url" prefix.
                url = vipUrl + UserManager.getInstance().getToken();
                System.out.println("WebViewActivity--" + vipUrl);
                break;
            case 2:
                // The policy and agreement pages come from the application object and ignore any
                // url that was passed in.
                url = BaseApplication.b.getPolicyUrl();
                break;
            case 3:
                url = BaseApplication.b.getAgreementUrl();
                break;
            case 0:
                binding.titleText.setText("Q & A");
                url = (String) SharedPrefs.getSharedValue("fqa_url", "");
                break;
        }
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClient(new WebViewClientImpl(this));
        binding.webView.setWebChromeClient(new WebViewChromeClient(this));
        // Page script can call this activity's @JavascriptInterface methods through the "android"
        // object; toChange is the only one declared here.
        binding.webView.addJavascriptInterface(this, "android");
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
    }

    /**
     * Called from page script; it shows a fixed toast and changes nothing else.
     */
    @JavascriptInterface
    public void toChange() {
        ToastUtils.showToast("Android");
    }

    @Override
    public final void onDestroy() {
        // Blanks the page and clears history, then detaches the WebView from its parent before
        // destroy(), since destroy() is meant for a view that is no longer attached.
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
        return R.layout.web_view_binding;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only when the WebView has history does back navigate within it and consume the key;
        // otherwise the default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
