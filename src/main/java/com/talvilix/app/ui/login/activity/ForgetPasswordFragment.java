/*
 * Renders one tab of the password reset screen, choosing its layout from the injected tabPosition.
 * initView creates that layout, observes click events from the fragment's own view model, binds a
 * SendCodeTimer to the link text and hides the keyboard on touch. validateInput checks the code
 * input field as an email address and shows or hides the hint to match the result.
 */
package com.talvilix.app.ui.login.activity;

import helper.TextHelper;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.talvilix.app.ui.login.mv.ForgetPasswordFViewModel;
import com.yihua.common.core.BaseFragViewModel;
import com.yihua.common.core.BaseFragment;

import app.databinding.ForgetPasswordBindingBase;
import app.login.listeners.ForgetPasswordClickObserver;

import nc.KeyboardHelper;
import nc.StringUtils;

import timer.SendCodeTimer;

@Route(path = "/login/RetrievePasswordFragment")
public class ForgetPasswordFragment extends BaseFragment {

    /**
     * Index of the "Email" tab as the hosting activity numbers its tabs.
     */
    public static final int DEFAULT_TAB_POSITION = 0;
    /**
     * Filled by ARouter injection from the "tabPosition" argument; if nothing is injected it stays
     * 0.
     */
    @Autowired
    public int tabPosition;
    /**
     * Starts with a fixed value and is replaced by ForgetPasswordActivity when a result with code
     * 33 comes back.
     */
    public String verificationCode="234";
    public SendCodeTimer mScTimer;

    @Override
    public final int getLayoutId() {
        return R.layout.forget_password_fragment;
    }

    @Override
    public final BaseFragViewModel createViewModel() {
        return new ForgetPasswordFViewModel();
    }

    @Override
    public final void initView() {
        // A tabPosition of 0 hides confirmLayout and shows codeLayout; a value such as 1 shows
        // confirmLayout and hides codeLayout.
        if(tabPosition == DEFAULT_TAB_POSITION) {
            ((ForgetPasswordBindingBase) binding).confirmLayout.setVisibility(View.GONE);
            ((ForgetPasswordBindingBase) binding).codeLayout.setVisibility(View.VISIBLE);
        }else{
            ((ForgetPasswordBindingBase) binding).confirmLayout.setVisibility(View.VISIBLE);
            ((ForgetPasswordBindingBase) binding).codeLayout.setVisibility(View.GONE);
        }

        ((ForgetPasswordFViewModel) viewModel).clickId.observe(this, new ForgetPasswordClickObserver(this));
        // The timer is bound to linkText, the view it drives.
        mScTimer = new SendCodeTimer(((ForgetPasswordBindingBase) binding).linkText);
        KeyboardHelper.hideKeyboardOnTouch(getActivity(), ((ForgetPasswordBindingBase) binding).passwordLayout);
    }

    /**
     * Returns true only when codeInput is non-empty and StringUtils.isEmail accepts it. Both
     * failure cases show the same hint string, and success hides the hint.
     */
    public final boolean validateInput(){
        String account = TextHelper.getText(((ForgetPasswordBindingBase) binding).codeInput);
        if (TextUtils.isEmpty(account)) {
            ((ForgetPasswordBindingBase) binding).hintText.setVisibility(View.VISIBLE);
            ((ForgetPasswordBindingBase) binding).hintText.setText(getResources().getString(R.string.forget_email_empty_hint));
            return false;
        } else if (!StringUtils.isEmail(account)) {
            ((ForgetPasswordBindingBase) binding).hintText.setVisibility(View.VISIBLE);
            ((ForgetPasswordBindingBase) binding).hintText.setText(getResources().getString(R.string.forget_email_empty_hint));
            return false;
        }else{
            ((ForgetPasswordBindingBase) binding).hintText.setVisibility(View.GONE);
            return true;
        }
    }
}
