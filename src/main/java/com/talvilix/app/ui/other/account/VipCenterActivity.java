/*
 * Membership screen. initData caches the currency symbol, observes taps, starts the membership
 * info request and observes its result, which VipInfoObserver renders. onResume repeats the
 * request only while needRefresh is true.
 */
package com.talvilix.app.ui.other.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.talvilix.app.bean.account.VipInfoBean;
import com.yihua.common.core.BaseActivity;

import app.account.listeners.VipCenterClickObserver;
import app.account.listeners.VipInfoObserver;
import app.databinding.ActivityVipCenterBinding;

import user.UserManager;

@Route(path = "/account/VipCenterActivity")
public class VipCenterActivity extends BaseActivity<VipCenterViewModel, ActivityVipCenterBinding> {
    public VipInfoBean vipInfo;
    public String currencySymbol;
    public boolean needRefresh;

    @Override
    public final void initData() {
        currencySymbol = UserManager.getInstance().getCurrencySymbol();
        viewModel.clickEvent.observe(this, new VipCenterClickObserver(this));
        // Subscribing after the request starts still receives the result, because LiveData hands
        // its latest value to an observer once that observer is active.
        viewModel.loadVipInfo();
        viewModel.vipInfoEvent.observe(this, new VipInfoObserver(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first load comes from initData, so later resumes reload only when the flag asks for
        // it.
        if (needRefresh) {
            viewModel.loadVipInfo();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vip_center;
    }
}
