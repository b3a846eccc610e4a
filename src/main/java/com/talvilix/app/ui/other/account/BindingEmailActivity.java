/*
 * Binds an email address to the signed-in account with a verification code. If the cached account
 * already has an email, setupViews switches to the fifthLayout view showing that address. It then
 * registers as the code view's completion listener, observes BindingEmailViewModel's click,
 * send-code and bind results, and creates SendCodeTimer over nextButton and noticeText. When the
 * code is complete, onCodeComplete reads the address from codeInput, checks it with checkEmail and
 * posts a signed gc/user/bindemail request.
 */
package com.talvilix.app.ui.other.account;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.talvilix.app.utils.InputCodeView;
import com.yihua.common.core.BaseActivity;

import app.account.listeners.BindingEmailCallback;
import app.account.listeners.EmailBindObserver;
import app.account.listeners.EmailBindingClickHandler;
import app.account.listeners.EmailSendSuccessObserver;

import app.databinding.BindingEmailBinding;

import helper.TextHelper;

import timer.SendCodeTimer;

import user.UserManager;

import nc.KeyboardHelper;
import nc.SignedFormBuilder;
import nc.StringUtils;

import okhttp3.RequestBody;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/account/BindingEmailActivity")
public class BindingEmailActivity extends BaseActivity<BindingEmailViewModel, BindingEmailBinding> implements InputCodeView.OnCodeCompleteListener {
    /**
     * Holds the last address read in onCodeComplete.
     */
    public String email;
    public SendCodeTimer verifyCodeHelper;
    public String password;
    public boolean firstTime = true;

    @Override
    public final int getLayoutId() {
        return R.layout.binding_email;
    }

    /**
     * Changes to the partial code are ignored; only onCodeComplete acts.
     */
    @Override
    public final void onCodeChanged() {

    }

    @Override
    public final void setupViews() {
        if (UserManager.getInstance().isEmailBound()) {
            binding.firstLayout.setVisibility(View.GONE);
            binding.fifthLayout.setVisibility(View.VISIBLE);
            binding.eyeButton.setImageResource(R.mipmap.ic_checked);
            // The address comes from the cached UserInfo, is placed between the escaped
            // punctuation and is shown in timerText.
            String title = "\u201c" + UserManager.getInstance().getUserInfo().getEmail() + "\u201d\uff01";
            binding.timerText.setText(title);
            binding.errorText.setVisibility(View.VISIBLE);
        }
        binding.codeView.setOnCodeCompleteListener(this);
        viewModel.clickEvent.observe(this, new EmailBindingClickHandler(this));
        viewModel.sendCodeResult.observe(this, new EmailSendSuccessObserver(this));
        viewModel.bindResult.observe(this, new EmailBindObserver(this));
        verifyCodeHelper = new SendCodeTimer(binding.nextButton, binding.noticeText);
        KeyboardHelper.attach(this, binding.secondLayout);
    }

    @Override
    public final void onCodeComplete(String code) {
        email = TextHelper.getText(binding.codeInput);
        // An invalid address stops here; checkEmail has already shown the hint.
        if (!checkEmail(email)) {
            return;
        }
        // An empty code sends nothing, and a failed checkLogin also skips the request without
        // touching loading.
        if (!TextUtils.isEmpty(code)) {
            BindingEmailViewModel emailViewModel = viewModel;
            String email = this.email;
            Map<String, String> params = new LinkedHashMap<>();
            if (UserManager.checkLogin()) {
                params.put("token", UserManager.getInstance().getToken());
                params.put("email", email);
                params.put("verify_code", code);
                // The fields are signed in insertion order: token, email, verify_code.
                RequestBody body = SignedFormBuilder.buildSignedFormBody(params);
                emailViewModel.loading.setValue(Boolean.TRUE);
                emailViewModel.request("gc/user/bindemail", emailViewModel.api.bindEmail(body), new BindingEmailCallback(emailViewModel));
            }
        }
    }

    /**
     * Empty input shows inputEmailError and a malformed address, where StringUtils.isEmail is
     * false, shows inputEmailError1; both mark codeInput with the error background and return
     * false. A valid address hides the hint and restores the normal background.
     */
    public final boolean checkEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            binding.hintText.setVisibility(View.VISIBLE);
            binding.hintText.setText(getResources().getString(R.string.inputEmailError));
            binding.codeInput.setBackgroundResource(R.drawable.bg_account_edit1);
            return false;
        }
        if (!StringUtils.isEmail(email)) {
            binding.hintText.setVisibility(View.VISIBLE);
            binding.hintText.setText(getResources().getString(R.string.inputEmailError1));
            binding.codeInput.setBackgroundResource(R.drawable.bg_account_edit1);
            return false;
        }
        binding.hintText.setVisibility(View.GONE);
        binding.codeInput.setBackgroundResource(R.drawable.bg_account_edit);
        return true;
    }
}
