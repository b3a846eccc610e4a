/*
 * Customer service screen whose title is "WhatsApp:" followed by the number stored under
 * service_phone in shared preferences. Clicks posted by the view model go to
 * CustomerServiceCloseObserver.
 */
package com.talvilix.app.ui.other.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import app.account.listeners.CustomerServiceCloseObserver;
import app.databinding.CustomerServiceBindingBase;
import com.yihua.common.core.BaseActivity;

import nc.SharedPrefs;

@Route(path = "/account/CustomerServiceActivity")
public class CustomerServiceActivity extends BaseActivity<CustomerServiceViewModel, CustomerServiceBindingBase> {

    @Override
    public void initData() {
         viewModel.clickEvent.observe(this, new CustomerServiceCloseObserver(this));
        // Falls back to an empty string, so the title then reads just "WhatsApp:".
        String serviceNumber = (String) SharedPrefs.getSharedValue("service_phone", "");
        binding.titleText.setText("WhatsApp:"+serviceNumber);
    }

    @Override
    public int getLayoutId() {
        return R.layout.customer_service_binding_base;
    }
}
