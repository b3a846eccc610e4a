/*
 * Password-setting screen. initData subscribes two observers to its view model, one for taps and
 * one for the result, then attaches keyboard handling to the outer llContainer view.
 */
package com.talvilix.app.ui.other.account;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.yihua.common.core.BaseActivity;

import app.account.listeners.SetPasswordClickObserver;
import app.account.listeners.SetPasswordSuccessObserver;
import app.databinding.SetPasswordBinding;

import nc.KeyboardHelper;

@Route(path = "/account/SetPasswordActivity")
public class SetPasswordActivity extends BaseActivity<SetPasswordViewModel, SetPasswordBinding> {

    /**
     * Injected from the "source" extra; it stays 0 when the caller passes none.
     */
    @Autowired
    public int source = 0;

    @Override
    public final void initData() {
        viewModel.clickEvent.observe(this, new SetPasswordClickObserver(this));
        // Results have their own channel, so the success observer reacts only to resultEvent
        // values and never to taps.
        viewModel.resultEvent.observe(this, new SetPasswordSuccessObserver(this));
        KeyboardHelper.attach(this, binding.llContainer);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_set_password;
    }
}
