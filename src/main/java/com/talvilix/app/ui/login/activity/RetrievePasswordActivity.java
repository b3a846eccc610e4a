/*
 * Drives a forgotten-password screen that verifies the user either by an emailed code or by a
 * security question, chosen from the AccountStatusBean injected through the router. initView picks
 * the branch. When the email send succeeded, it hides layout4 and layout5, shows the code entry
 * and routes finished codes to onCodeComplete, which posts the email and code to
 * gc/user/chuckemailcode. Otherwise the first security question is shown. Server results come back
 * through LiveData observers on the view model, and focus listeners sit on both password fields.
 * The two static validators take the activity as an argument, so code outside this class can run
 * them against its binding.
 */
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

    /**
     * First entry of the question list, set only in the security-question branch of initView. It
     * stays null in the email branch, or when the list is null or empty.
     */
    public SecurityQuestionBean securityQuestion;

    public boolean passwordShown;

    /**
     * Last non-empty code from the code view, stored before the check request is sent.
     */
    public String verifyCode;

    public int pageState = -1;

    public int retryCount = 0;

    public boolean confirmPasswordShown;

    /**
     * Checks the new password in phoneEdit. An empty field shows password_empty, and a length
     * outside 5 to 20 inclusive shows password_length_error; either failure gives layout2 the
     * error background and returns false. For example, "abcd" (4 characters) and any 21-character
     * string fail, while "abcde" passes; success hides tipsText2 and restores the normal
     * background.
     */
    public static boolean checkPasswordLength(RetrievePasswordActivity retrievePasswordActivity) {
        String password = TextHelper.getText(retrievePasswordActivity.binding.phoneEdit);
        if (TextUtils.isEmpty(password)) {
            retrievePasswordActivity.binding.tipsText2.setVisibility(View.VISIBLE);
            retrievePasswordActivity.binding.tipsText2.setText(retrievePasswordActivity.getResources().getString(R.string.password_empty));
            retrievePasswordActivity.binding.layout2.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        }
        if (password.length() < 5 || password.length() > 20) {
            retrievePasswordActivity.binding.tipsText2.setVisibility(View.VISIBLE);
            retrievePasswordActivity.binding.tipsText2.setText(retrievePasswordActivity.getResources().getString(R.string.password_length_error));
            retrievePasswordActivity.binding.layout2.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        }
        retrievePasswordActivity.binding.tipsText2.setVisibility(View.GONE);
        retrievePasswordActivity.binding.layout2.setBackgroundResource(R.drawable.bg_4a_while_r15);
        return true;
    }

    /**
     * Checks ownerEdit against phoneEdit in a fixed order: empty, then length 5 to 20, then
     * equality, so a length error is reported before a mismatch. For example, with phoneEdit
     * "secret1" and ownerEdit "secret2", both lengths pass and the mismatch message is shown. Only
     * the confirmation's length is tested, and passing the equality test means phoneEdit has the
     * same length.
     */
    public static boolean validateConfirmPassword(RetrievePasswordActivity retrievePasswordActivity) {
        String password = TextHelper.getText(retrievePasswordActivity.binding.phoneEdit);
        String confirmPassword = TextHelper.getText(retrievePasswordActivity.binding.ownerEdit);
        if (TextUtils.isEmpty(confirmPassword)) {
            retrievePasswordActivity.binding.tipsText.setVisibility(View.VISIBLE);
            retrievePasswordActivity.binding.tipsText.setText(retrievePasswordActivity.getResources().getString(R.string.password_empty));
            retrievePasswordActivity.binding.layout1.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        }
        if (confirmPassword.length() < 5 || confirmPassword.length() > 20) {
            retrievePasswordActivity.binding.tipsText.setVisibility(View.VISIBLE);
            retrievePasswordActivity.binding.tipsText.setText(retrievePasswordActivity.getResources().getString(R.string.password_length_error));
            retrievePasswordActivity.binding.layout1.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        }
        // Clears a tip left over from an earlier failed check before the equality test decides
        // whether to show it again.
        retrievePasswordActivity.binding.tipsText.setVisibility(View.GONE);
        if (!confirmPassword.equals(password)) {
            retrievePasswordActivity.binding.tipsText.setVisibility(View.VISIBLE);
            retrievePasswordActivity.binding.tipsText.setText(retrievePasswordActivity.getResources().getString(R.string.password_mismatch));
            retrievePasswordActivity.binding.layout1.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        }
        retrievePasswordActivity.binding.tipsText.setVisibility(View.GONE);
        retrievePasswordActivity.binding.layout1.setBackgroundResource(R.drawable.bg_4a_while_r15);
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
        this.binding.tipsIdText.setText(this.nickname);
        AccountStatusBean accountStatusBean = this.accountStatusBean;
        // Takes the email path only when the bean exists and reports that the email was sent;
        // otherwise control falls through to the question lookup.
        if (accountStatusBean != null && accountStatusBean.isSend_email_result()) {
            this.binding.layout4.setVisibility(View.GONE);
            this.binding.layout5.setVisibility(View.GONE);
            this.binding.relativeLayout.setVisibility(View.VISIBLE);
            this.binding.typeText.setText(this.accountStatusBean.getEmail());
            // The listener is set only here, so onCodeComplete fires only in the email branch,
            // where accountStatusBean is known to be non-null.
            this.binding.codeView.setOnCodeCompleteListener(this);
        } else {
            AccountStatusBean accountStatusBean2 = this.accountStatusBean;
            // The null and size checks guard get(0); with an empty list no question is shown and
            // securityQuestion stays null.
            if (accountStatusBean2 != null && accountStatusBean2.getQuestion_list() != null && this.accountStatusBean.getQuestion_list().size() > 0) {
                this.binding.accountText.setText(this.accountStatusBean.getQuestion_list().get(0).getQuestion_memo());
                this.securityQuestion = this.accountStatusBean.getQuestion_list().get(0);
            }
        }
        this.viewModel.clickId.observe(this, new RetrievePasswordClickObserver(this));
        this.viewModel.verifyResult.observe(this, new RetrievePasswordStateObserver(this));
        this.binding.phoneEdit.setOnFocusChangeListener(new RetrievePasswordLengthFocusListener(this));
        this.binding.ownerEdit.setOnFocusChangeListener(new RetrievePasswordFocusListener(this));
        this.viewModel.sendCodeResult.observe(this, new RetrievePasswordViewObserver(this));
        this.verifyCodeHelper = new SendCodeTimer(this.binding.brandText, this.binding.tipsText3);
        KeyboardHelper.bind(this, this.binding.layout3);
    }

    @Override
    public final void onCodeComplete(String str) {
        // An empty code is ignored, which leaves verifyCode and the loading flag unchanged.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        this.verifyCode = str;

        RetrievePasswordViewModel viewModel = this.viewModel;
        String email = this.accountStatusBean.getEmail();
        // LinkedHashMap fixes the key order as email, then verify_code, for whatever reads the map
        // in SignedFormBuilder.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("email", email);
        map.put("verify_code", str);
        RequestBody body = SignedFormBuilder.build(map);
        // The loading flag is raised before the request is issued; RetrievePasswordClearCallback
        // receives the view model to handle the reply.
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.request("gc/user/chuckemailcode", viewModel.api.checkEmailCode(body), new RetrievePasswordClearCallback(viewModel));
    }

    // 在提交页按返回键时回到上一步
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Handles the back key only while layout5 is showing (visibility 0 is View.VISIBLE).
        // Returning true consumes the key so the activity stays open; any other key or state gets
        // the default handling.
        if (i == 4 && this.binding.layout5.getVisibility() == 0) {
            this.binding.layout4.setVisibility(View.VISIBLE);
            this.binding.layout5.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }
}
