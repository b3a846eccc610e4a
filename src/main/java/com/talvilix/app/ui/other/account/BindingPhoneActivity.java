/*
 * Phone-binding screen: setupViews routes BindingPhoneViewModel's clickEvent to
 * BindingPhoneClickObserver and phoneResult to BindingPhoneDoneObserver, and attaches
 * KeyboardHelper to codeLayout in the binding_phone layout.
 */
package com.talvilix.app.ui.other.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.yihua.common.core.BaseActivity;

import app.account.listeners.BindingPhoneClickObserver;
import app.account.listeners.BindingPhoneDoneObserver;

import app.databinding.BindingPhoneBinding;

import nc.KeyboardHelper;

/**
 * 绑定手机号页面
 */
@Route(path = "/account/BindingPhoneActivity")
public class BindingPhoneActivity extends BaseActivity<BindingPhoneViewModel, BindingPhoneBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.binding_phone;
    }

    @Override
    public final void setupViews() {
        viewModel.clickEvent.observe(this, new BindingPhoneClickObserver(this));
        viewModel.phoneResult.observe(this, new BindingPhoneDoneObserver(this));
        KeyboardHelper.attach(this, binding.codeLayout);
    }
}
