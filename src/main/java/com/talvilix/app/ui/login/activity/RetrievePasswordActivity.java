package com.talvilix.app.ui.login.activity;

import android.view.View;
import helper.TextHelper;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.talvilix.app.bean.account.AccountStatusBean;
import com.talvilix.app.bean.account.SecurityQuestionBean;
import com.talvilix.app.ui.login.mv.RetrievePasswordViewModel;
import com.talvilix.app.utils.InputCodeView;
import com.yihua.common.core.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.api.ApiService;
import app.databinding.RetrievePasswordBindingBase;
import app.login.callback.RetrievePasswordClearCallback;
import app.login.listeners.RetrievePasswordClickObserver;
import app.login.listeners.RetrievePasswordFocusListener;
import app.login.listeners.RetrievePasswordLengthFocusListener;
import app.login.listeners.RetrievePasswordStateObserver;
import app.login.listeners.RetrievePasswordViewObserver;

import nc.KeyboardHelper;
import nc.SignedFormBuilder;

import timer.SendCodeTimer;

import okhttp3.RequestBody;
import com.talvilix.app.R;

public class RetrievePasswordActivity extends BaseActivity<RetrievePasswordViewModel, RetrievePasswordBindingBase> implements InputCodeView.OnCodeCompleteListener {
    public static final int initialFlag;

    static {
        initialFlag = 0;
    }

    @Autowired
    public String nickname;

    @Autowired
    public AccountStatusBean accountStatusBean;

    public String savedInput;

    public SecurityQuestionBean securityQuestion;

    public boolean codeSent;

    public String verifyCode;

    public int pageState = -1;

    public int retryCount = 0;

    public boolean pending;

    public static boolean checkPasswordLength(RetrievePasswordActivity retrievePasswordActivity) {
        String password = TextHelper.getText(((RetrievePasswordBindingBase) retrievePasswordActivity.binding).phoneEdit);
        if (TextUtils.isEmpty(password)) {
            ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).tipsText2.setVisibility(View.VISIBLE);
            ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).tipsText2.setText(retrievePasswordActivity.getResources().getString(R.string.password_empty));
            ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).layout2.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        }
        if (password.length() < 5 || password.length() > 20) {
            ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).tipsText2.setVisibility(View.VISIBLE);
            ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).tipsText2.setText(retrievePasswordActivity.getResources().getString(R.string.password_length_error));
            ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).layout2.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        }
        ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).tipsText2.setVisibility(View.GONE);
        ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).layout2.setBackgroundResource(R.drawable.bg_4a_while_r15);
        return true;
    }

    public static boolean validateConfirmPassword(RetrievePasswordActivity retrievePasswordActivity) {
        String password = TextHelper.getText(((RetrievePasswordBindingBase) retrievePasswordActivity.binding).phoneEdit);
        String confirmPassword = TextHelper.getText(((RetrievePasswordBindingBase) retrievePasswordActivity.binding).ownerEdit);
        if (TextUtils.isEmpty(confirmPassword)) {
            ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).tipsText.setVisibility(View.VISIBLE);
            ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).tipsText.setText(retrievePasswordActivity.getResources().getString(R.string.password_empty));
            ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).layout1.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        }
        if (confirmPassword.length() < 5 || confirmPassword.length() > 20) {
            ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).tipsText.setVisibility(View.VISIBLE);
            ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).tipsText.setText(retrievePasswordActivity.getResources().getString(R.string.password_length_error));
            ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).layout1.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        }
        ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).tipsText.setVisibility(View.GONE);
        if (!confirmPassword.equals(password)) {
            ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).tipsText.setVisibility(View.VISIBLE);
            ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).tipsText.setText(retrievePasswordActivity.getResources().getString(R.string.password_mismatch));
            ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).layout1.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        }
        ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).tipsText.setVisibility(View.GONE);
        ((RetrievePasswordBindingBase) retrievePasswordActivity.binding).layout1.setBackgroundResource(R.drawable.bg_4a_while_r15);
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    public SendCodeTimer verifyCodeHelper;

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ((RetrievePasswordBindingBase) this.binding).tipsIdText.setText(this.nickname);
        AccountStatusBean accountStatusBean = this.accountStatusBean;
        if (accountStatusBean != null && accountStatusBean.isSend_email_result()) {
            ((RetrievePasswordBindingBase) this.binding).layout4.setVisibility(View.GONE);
            ((RetrievePasswordBindingBase) this.binding).layout5.setVisibility(View.GONE);
            ((RetrievePasswordBindingBase) this.binding).relativeLayout.setVisibility(View.VISIBLE);
            ((RetrievePasswordBindingBase) this.binding).typeText.setText(this.accountStatusBean.getEmail());
            ((RetrievePasswordBindingBase) this.binding).codeView.setOnCodeCompleteListener(this);
        } else {
            AccountStatusBean accountStatusBean2 = this.accountStatusBean;
            if (accountStatusBean2 != null && accountStatusBean2.getQuestion_list() != null && this.accountStatusBean.getQuestion_list().size() > 0) {
                ((RetrievePasswordBindingBase) this.binding).accountText.setText(((SecurityQuestionBean) this.accountStatusBean.getQuestion_list().get(0)).getQuestion_memo());
                this.securityQuestion = (SecurityQuestionBean) this.accountStatusBean.getQuestion_list().get(0);
            }
        }
        ((RetrievePasswordViewModel) this.viewModel).clickId.observe(this, new RetrievePasswordClickObserver(this));
        ((RetrievePasswordViewModel) this.viewModel).verifyResult.observe(this, new RetrievePasswordStateObserver(this));
        ((RetrievePasswordBindingBase) this.binding).phoneEdit.setOnFocusChangeListener(new RetrievePasswordLengthFocusListener(this));
        ((RetrievePasswordBindingBase) this.binding).ownerEdit.setOnFocusChangeListener(new RetrievePasswordFocusListener(this));
        ((RetrievePasswordViewModel) this.viewModel).sendCodeResult.observe(this, new RetrievePasswordViewObserver(this));
        this.verifyCodeHelper = new SendCodeTimer(((RetrievePasswordBindingBase) this.binding).brandText, ((RetrievePasswordBindingBase) this.binding).tipsText3);
        KeyboardHelper.bind(this, ((RetrievePasswordBindingBase) this.binding).layout3);
    }

    @Override
    public final void onCodeComplete(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        this.verifyCode = str;

        RetrievePasswordViewModel viewModel = (RetrievePasswordViewModel) this.viewModel;
        String email = this.accountStatusBean.getEmail();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("email", email);
        map.put("verify_code", str);
        RequestBody body = SignedFormBuilder.build(map);
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.request("gc/user/chuckemailcode", ((ApiService) viewModel.api).checkEmailCode(body), new RetrievePasswordClearCallback(viewModel));
    }

    // 在提交页按返回键时回到上一步
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i == 4 && ((RetrievePasswordBindingBase) this.binding).layout5.getVisibility() == 0) {
            ((RetrievePasswordBindingBase) this.binding).layout4.setVisibility(View.VISIBLE);
            ((RetrievePasswordBindingBase) this.binding).layout5.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }
}
