/*
 * Security-question screen. initData starts loading the question list through the view model, then
 * routes clicks, the loaded list and the submit result to their handler classes. It also attaches
 * focus listeners to the answer input and the new-password input. The two static validators each
 * check one input, show or hide a message, and set its background to bg_cc_while_r15 on failure or
 * bg_4a_while_r15 on success.
 */
package com.talvilix.app.ui.other.account;

import helper.TextHelper;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import app.account.listeners.PasswordProtectionClickHandler;
import app.account.listeners.PasswordProtectionDoneObserver;
import app.account.listeners.PasswordProtectionFocusListener;
import app.account.listeners.PasswordProtectionListObserver;
import app.account.listeners.PasswordProtectionOtherFocusListener;
import com.talvilix.app.bean.account.SecurityQuestionBean;
import app.databinding.PasswordProtectionBinding;
import com.yihua.common.core.BaseActivity;

import java.util.List;

import nc.KeyboardHelper;

@Route(path = "/account/PasswordProtectionActivity")
public class PasswordProtectionActivity extends BaseActivity<PasswordProtectionViewModel, PasswordProtectionBinding> {

    /**
     * The chosen question and its index; selectedPosition starts at -1 before any selection is
     * stored.
     */
    public SecurityQuestionBean selectedQuestion;
    public List<SecurityQuestionBean> questionList;
    public static final int DEFAULT_CODE = 0;
    public boolean answerVerified = false;
    public int selectedPosition = -1;

    @Override
    public void initData() {
         // The load starts before the observers are attached; LiveData still delivers a value set
         // earlier once the observer becomes active.
         viewModel.loadSecurityQuestions();
         viewModel.clickEvent.observe(this, new PasswordProtectionClickHandler(this));
        viewModel.questionList.observe(this, new PasswordProtectionListObserver(this));
        viewModel.submitResult.observe(this, new PasswordProtectionDoneObserver(this));
        binding.passwordInput.setOnFocusChangeListener(new PasswordProtectionFocusListener(this));
        binding.confirmInput.setOnFocusChangeListener(new PasswordProtectionOtherFocusListener(this));
        KeyboardHelper.bind(this, binding.passwordLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.password_protection;
    }

    /**
     * The answer is trimmed first, so one made only of spaces counts as empty and shows
     * answer_empty; the failure background goes on passwordInput itself rather than on a layout.
     */
    public static boolean validateAnswer(PasswordProtectionActivity activity) {
        String answer = activity.binding.passwordInput.getText().toString().trim();
        boolean isValid = true;
        if (TextUtils.isEmpty(answer)) {
            isValid = isValid && false;
            activity.binding.titleText.setVisibility(View.VISIBLE);
            activity.binding.titleText.setText(activity.getResources().getString(R.string.answer_empty));
            activity.binding.passwordInput.setBackgroundResource(R.drawable.bg_cc_while_r15);
        } else {
            activity.binding.titleText.setVisibility(View.GONE);
            isValid = isValid && true;
            activity.binding.passwordInput.setBackgroundResource(R.drawable.bg_4a_while_r15);
        }

        return isValid;
    }

    /**
     * Reads confirmInput through TextHelper.getInputText and accepts 5 to 20 characters: 4 fails,
     * 5 and 20 pass, 21 fails. Empty shows new_password_empty and other bad lengths show
     * password_length_error.
     */
    public static boolean validateNewPassword(PasswordProtectionActivity activity) {
        String password = TextHelper.getInputText(activity.binding.confirmInput);
        if (TextUtils.isEmpty(password)) {
            activity.binding.hintText.setVisibility(View.VISIBLE);
            activity.binding.hintText.setText(activity.getResources().getString(R.string.new_password_empty));
            activity.binding.confirmLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        } else if (password.length() < 5 || password.length() > 20) {
            activity.binding.hintText.setVisibility(View.VISIBLE);
            activity.binding.hintText.setText(activity.getResources().getString(R.string.password_length_error));
            activity.binding.confirmLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        } else {
            activity.binding.hintText.setVisibility(View.GONE);
            activity.binding.confirmLayout.setBackgroundResource(R.drawable.bg_4a_while_r15);
            return true;
        }

    }
}
