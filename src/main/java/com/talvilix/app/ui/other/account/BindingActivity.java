/*
 * Screen for linking a WhatsApp, Facebook or Google account to the signed-in user, chosen by
 * bindType 1, 2 or 3, which ARouter fills from the "type" extra. setupViews labels the screen for
 * that platform and, from the cached UserInfo, shows either the bound state or the bind controls,
 * then attaches observers to BindingViewModel's LiveData. Third-party sign-in outcomes arrive as
 * Handler messages in handleMessage, which turns a success into a bindSocialAccount request.
 * onResume asks for fresh user info for WhatsApp once pendingToken is set, while onActivityResult
 * and onKeyDown handle the country-code picker and back navigation.
 */
package com.talvilix.app.ui.other.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.talvilix.app.R;
import com.talvilix.app.bean.account.FacebookUserBean;
import com.talvilix.app.bean.main.GoogleLoginUserBean;
import com.yihua.common.bean.UserInfo;
import com.yihua.common.core.BaseActivity;

import app.account.listeners.BindingClickObserver;
import app.account.listeners.BindingLoadObserver;
import app.account.listeners.BindingResultObserver;
import app.account.listeners.BindingStatusObserver;
import app.account.listeners.WhatsAppCodeObserver;

import app.databinding.AccountBindingBase;

import user.UserManager;

import nc.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定账号页
 */
@Route(path = "/account/BindingActivity")
public class BindingActivity extends BaseActivity<BindingViewModel, AccountBindingBase> implements Handler.Callback {
    // 1绑定WhatsApp 2绑定facebook 3绑定google
    @Autowired(name = "type")
    public int bindType;
    /**
     * A source of 1 makes the back key open /main/MainActivity and close this screen; other values
     * leave back handling to the base class.
     */
    @Autowired
    public int source;
    @Autowired(name = "whatsapp_register")
    public boolean whatsappRegister;

    /**
     * Empty by default; while it stays empty, onResume does not reload user info.
     */
    public String pendingToken = "";
    /**
     * Dialing code shown in wechatText, replaced when a picker returns result code 33 with a
     * "code" extra.
     */
    public String countryCode = "234";

    // 绑定数据检测
    public static boolean validateInput(BindingActivity activity) {
        // Checks only the trimmed name field: blank or whitespace-only input shows
        // inputReqErrorTip, swaps in the error background and returns false; otherwise the normal
        // background comes back and it returns true.
        boolean valid = true;
        if (TextUtils.isEmpty(activity.binding.nameEdit.getText().toString().trim())) {
            activity.binding.saveText.setVisibility(View.VISIBLE);
            activity.binding.saveText.setText(activity.getResources().getString(R.string.inputReqErrorTip));
            activity.binding.bindWechatLayout.setBackgroundResource(R.drawable.bg_account_edit1);
            valid = false;
        } else {
            activity.binding.bindWechatLayout.setBackgroundResource(R.drawable.bg_account_edit);
        }
        return valid;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        int what = msg.what;
        if (what == 1) {//成功
            // msg.obj is cast to a HashMap of String to String; keys other than id, name, email
            // and platform are skipped, and a missing key leaves its variable as "".
            HashMap<String, String> hm = (HashMap<String, String>) msg.obj;
            if (hm != null) {
                String id = "";
                String name = "", email = "", platform = "";
                for (Map.Entry entry : hm.entrySet()) {
                    if (((String) entry.getKey()).equals("id")) {
                        id = (String) entry.getValue();
                    }
                    if (((String) entry.getKey()).equals("name")) {
                        name = (String) entry.getValue();
                    }
                    if (((String) entry.getKey()).equals("email")) {
                        email = (String) entry.getValue();
                    }
                    if (((String) entry.getKey()).equals("platform")) {
                        platform = ((String) entry.getValue());
                    }
                }
                // For Facebook, the "platform" value is JSON parsed into FacebookUserBean, whose
                // token is sent as facebook_token. Gson returns null for an empty string, so
                // without a "platform" entry nothing is sent.
                if (bindType == 2) {
                    if (platform != null) {
                        FacebookUserBean facebookUserBean = new Gson().fromJson(platform, FacebookUserBean.class);
                        if (facebookUserBean != null) {
                            String uToken = facebookUserBean.getToken();
                            viewModel.bindSocialAccount(bindType, id, name, email, uToken);
                        }
                    }
                } else if (bindType == 3) {
                    // For Google, id, name and email all come from the parsed platform JSON rather
                    // than the map's own entries, and the token is left empty. bindType 1 has no
                    // branch here, so a WhatsApp success message sends nothing.
                    GoogleLoginUserBean googleUser = new Gson().fromJson(platform, GoogleLoginUserBean.class);
                    if (googleUser != null) {
                        viewModel.bindSocialAccount(bindType, googleUser.getUserID(), googleUser.getNickname(), googleUser.getEmail(), "");
                    }
                }
            }
        } else if (what == 2) {//失败
            ToastUtils.showToast("Binding Failed!");
        } else if (what == 3) {//取消
            ToastUtils.showToast("Binding Cancel!");
        }
        // Returning false reports the message as not consumed, so the Handler's own handleMessage
        // also runs.
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_account_binding;
    }

    @Override
    public final void setupViews() {
        viewModel.clickEvent.observe(this, new BindingClickObserver(this));
        // This row starts hidden and is shown again only for a WhatsApp account that is not yet
        // bound.
        binding.bindQqLayout.setVisibility(View.GONE);
        UserInfo user = UserManager.getInstance().getUserInfo();
        // A bindType outside 1 to 3 matches no case, so the layout's default texts remain. In each
        // case the bound state hides titleText2 and bindPhoneLayout and shows clearIcon, and
        // account_binded has "FB" replaced by the platform name, while Facebook uses it unchanged.
        switch (bindType) {
            case 1:
                binding.emailText.setText(getString(R.string.bindWhatsApp));
                binding.eyeIcon.setImageResource(R.mipmap.ic_account_whatsapp);
                binding.phoneText.setText("WhatsApp");
                binding.statusText.setText("WhatsApp Bind");
                if (user.isWhatsapp_bind()) {
                    binding.emailText.setText(getString(R.string.account_binded).replace("FB", "WhatsApp"));
                    binding.titleText2.setVisibility(View.GONE);
                    binding.bindPhoneLayout.setVisibility(View.GONE);
                    binding.clearIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.titleText2.setVisibility(View.VISIBLE);
                    binding.bindPhoneLayout.setVisibility(View.VISIBLE);
                    binding.clearIcon.setVisibility(View.GONE);
                    binding.bindQqLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                binding.emailText.setText(getString(R.string.bindFacebook));
                binding.eyeIcon.setImageResource(R.mipmap.ic_account_fb);
                binding.phoneText.setText("Facebook");
                binding.statusText.setText("Facebook Bind");
                if (user.isFacebook_bind()) {
                    binding.emailText.setText(getString(R.string.account_binded));
                    binding.titleText2.setVisibility(View.GONE);
                    binding.bindPhoneLayout.setVisibility(View.GONE);
                    binding.clearIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.titleText2.setVisibility(View.VISIBLE);
                    binding.bindPhoneLayout.setVisibility(View.VISIBLE);
                    binding.clearIcon.setVisibility(View.GONE);
                }
                break;
            case 3:
                binding.emailText.setText(getString(R.string.bindGoogle));
                binding.eyeIcon.setImageResource(R.mipmap.ic_google_logo);
                binding.phoneText.setText("Google");
                binding.statusText.setText("Google Bind");
                if (user.isGoogle_bind()) {
                    binding.emailText.setText(getString(R.string.account_binded).replace("FB", "Google"));
                    binding.titleText2.setVisibility(View.GONE);
                    binding.bindPhoneLayout.setVisibility(View.GONE);
                    binding.clearIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.titleText2.setVisibility(View.VISIBLE);
                    binding.bindPhoneLayout.setVisibility(View.VISIBLE);
                    binding.clearIcon.setVisibility(View.GONE);
                }
                break;
        }
        viewModel.whatsAppCode.observe(this, new WhatsAppCodeObserver(this));
        viewModel.userInfo.observe(this, new BindingStatusObserver(this));
        viewModel.socialBindResult.observe(this, new BindingResultObserver(this));
        viewModel.toastEvent.observe(this, new BindingLoadObserver(this));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 33 is handled, whatever the requestCode; the chosen code is shown with
        // a trailing " >", e.g. "234 >" for the default.
        if (resultCode == 33) {
            countryCode = data.getStringExtra("code");
            binding.wechatText.setText(countryCode + " >");
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The base onKeyDown still runs after finish(), so the back key is also handled in the
        // usual way.
        if ((keyCode == KeyEvent.KEYCODE_BACK && (source == 1))) {
            viewModel.navigate("/main/MainActivity");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only WhatsApp re-reads user info when the screen returns to the front, and only after
        // pendingToken has been filled; loadUserInfo then refreshes the cached bind flags.
        if (bindType == 1) {
            if (!TextUtils.isEmpty(pendingToken)) {
                viewModel.loadUserInfo();
            }
        }
    }
}
