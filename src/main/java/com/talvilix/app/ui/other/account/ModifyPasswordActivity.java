/*
 * Password change form with three text inputs. Focus listeners created in initData watch each
 * input, clicks go to ModifyPasswordClickListener, and passwordChanged goes to
 * ModifyPasswordFailureObserver. The three static validators each read the bound inputs directly,
 * show or hide one message view and set one layout's background. A failed check uses
 * bg_cc_while_r15 and a passing check uses bg_4a_while_r15. Each validator returns true only when
 * every check passes.
 */
package com.talvilix.app.ui.other.account;

import helper.TextHelper;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import app.account.listeners.ConfirmPasswordFocusListener;
import app.account.listeners.ModifyPasswordClickListener;
import app.account.listeners.ModifyPasswordFailureObserver;
import app.account.listeners.NewPasswordFocusListener;
import app.account.listeners.OldPasswordFocusListener;
import app.databinding.ModifyPasswordBinding;
import com.yihua.common.core.BaseActivity;

import nc.KeyboardHelper;

@Route(path = "/account/ModifyPasswordActivity")
public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordViewModel, ModifyPasswordBinding> {

    public static final int DEFAULT_CODE = 0;
    /**
     * Per-field validity flags, all false until something sets them.
     */
    public boolean newPasswordValid, confirmPasswordValid, oldPasswordValid;

    @Override
    public void initData() {
         viewModel.clickEvent.observe(this, new ModifyPasswordClickListener(this));
        viewModel.passwordChanged.observe(this, new ModifyPasswordFailureObserver(this));
        binding.confirmPasswordEdit.setOnFocusChangeListener(new OldPasswordFocusListener(this));
        binding.newPasswordEdit.setOnFocusChangeListener(new NewPasswordFocusListener(this));
        binding.oldPasswordEdit.setOnFocusChangeListener(new ConfirmPasswordFocusListener(this));
        KeyboardHelper.bind(this, binding.newPasswordLayout);
    }

    /**
     * Activity.onTouchEvent runs only for touches no view consumed, so tapping empty space hides
     * the keyboard for whichever of the three fields holds it before normal handling continues.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.confirmPasswordEdit.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.newPasswordEdit.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.oldPasswordEdit.getWindowToken(), 0);
        return super.onTouchEvent(event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.modify_password;
    }

    /**
     * Checks the text of confirmPasswordEdit: empty, or outside 5 to 20 characters, shows
     * current_password_error and marks rootLayout with bg_cc_while_r15; lengths 5 and 20 pass, 4
     * and 21 fail.
     */
    public static boolean validateNewPassword(ModifyPasswordActivity activity) {
        String password = TextHelper.getInputText(activity.binding.confirmPasswordEdit);
        if (TextUtils.isEmpty(password)) {
            activity.binding.errorText.setVisibility(View.VISIBLE);
            activity.binding.errorText.setText(activity.getResources().getString(R.string.current_password_error));
            activity.binding.rootLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        }  else if (password.length() < 5 || password.length() > 20) {
            activity.binding.errorText.setVisibility(View.VISIBLE);
            activity.binding.errorText.setText(activity.getResources().getString(R.string.current_password_error));
            activity.binding.rootLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        } else {
            activity.binding.errorText.setVisibility(View.GONE);
            activity.binding.rootLayout.setBackgroundResource(R.drawable.bg_4a_while_r15);
            return true;
        }
    }

    /**
     * Reads the candidate from newPasswordEdit and compares it with the text of
     * confirmPasswordEdit, the field validateNewPassword checks. It fails when empty
     * (password_empty), when outside 5 to 20 characters (new_password_error), or when equal to
     * that other text (new_password_error again). So "abc123" in both fields is rejected, while
     * "abc123" against "abc1234" passes.
     */
    public static boolean validateRePassword(ModifyPasswordActivity activity) {
        String password = TextHelper.getInputText(activity.binding.confirmPasswordEdit);
        String rePassword = TextHelper.getInputText(activity.binding.newPasswordEdit);
        if (TextUtils.isEmpty(rePassword)) {
            activity.binding.hintText.setVisibility(View.VISIBLE);
            activity.binding.hintText.setText(activity.getResources().getString(R.string.password_empty));
            activity.binding.confirmPasswordLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        } else if (rePassword.length() < 5 || rePassword.length() > 20) {
            activity.binding.hintText.setVisibility(View.VISIBLE);
            activity.binding.hintText.setText(activity.getResources().getString(R.string.new_password_error));
            activity.binding.confirmPasswordLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        } else {
            // hintText is hidden first and shown again only if the equality check fails.
            activity.binding.hintText.setVisibility(View.GONE);
            if (rePassword.equals(password)) {
                activity.binding.hintText.setVisibility(View.VISIBLE);
                activity.binding.hintText.setText(activity.getResources().getString(R.string.new_password_error));
                activity.binding.confirmPasswordLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
                return false;
            } else {
                activity.binding.hintText.setVisibility(View.GONE);
                activity.binding.confirmPasswordLayout.setBackgroundResource(R.drawable.bg_4a_while_r15);
                return true;
            }

        }

    }

    /**
     * Requires the text of oldPasswordEdit to be non-empty and exactly equal to the text of
     * newPasswordEdit; case counts, so "Abc12" against "abc12" shows password_mismatch. This
     * method makes no length check.
     */
    public static boolean validateConfirmPassword(ModifyPasswordActivity activity) {
        String newPassword = TextHelper.getInputText(activity.binding.newPasswordEdit);
        String confirmPassword = TextHelper.getInputText(activity.binding.oldPasswordEdit);
        if (TextUtils.isEmpty(confirmPassword)) {
            activity.binding.titleText.setVisibility(View.VISIBLE);
            activity.binding.titleText.setText(activity.getResources().getString(R.string.password_empty));
            activity.binding.oldPasswordLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        } else {
            activity.binding.titleText.setVisibility(View.GONE);
            if (!newPassword.equals(confirmPassword)) {
                activity.binding.titleText.setVisibility(View.VISIBLE);
                activity.binding.titleText.setText(activity.getResources().getString(R.string.password_mismatch));
                activity.binding.oldPasswordLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
                return false;
            } else {
                activity.binding.titleText.setVisibility(View.GONE);
                activity.binding.oldPasswordLayout.setBackgroundResource(R.drawable.bg_4a_while_r15);
                return true;
            }
        }
    }
}
