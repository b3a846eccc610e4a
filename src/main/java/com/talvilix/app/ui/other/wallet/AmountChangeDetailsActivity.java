/*
 * Tabbed screen for amount-change records. It builds four titles from string resources and creates
 * one AmountChangeDetailsFragment per title through ARouter, passing the tab index as tabPosition.
 * It then hands the titles and fragments to TabPagerHelper to bind the tab layout to the view
 * pager. Each fragment's view model is added as a child of this screen's view model.
 */
package com.talvilix.app.ui.other.wallet;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.talvilix.app.ui.other.wallet.fragment.AmountChangeDetailsFragment;
import com.yihua.common.core.BaseActivity;
import com.yihua.common.core.BaseFragment;

import app.databinding.AmountChangeDetailsBinding;

import java.util.ArrayList;

import app.wallet.observers.AmountChangeDetailsObserver;

import com.alibaba.android.arouter.launcher.ARouter;

import helper.TabPagerHelper;

@Route(path = "/wallet/AmountChangeDetailsActivity")
public class AmountChangeDetailsActivity extends BaseActivity<AmountChangeDetailsViewModel, AmountChangeDetailsBinding> {

    public ArrayList fragments;

    @Override
    public final int getLayoutId() {
        return R.layout.amount_change_details;
    }

    @Override
    public final void initView() {
        viewModel.clickEvent.observe(this, new AmountChangeDetailsObserver(this));


        ArrayList<String> titles = new ArrayList<>();

        fragments = new ArrayList();
        titles.add(getString(R.string.ext_37));
        titles.add(getString(R.string.ext_842));
        titles.add(getString(R.string.ext_489));
        titles.add(getString(R.string.ext_473));
        for (int i = 0; i < titles.size(); i++) {
            // tabPosition runs from 0 to 3, in the same order as the titles. Reordering the titles
            // therefore changes which position each tab's fragment receives.
            BaseFragment fragment = (AmountChangeDetailsFragment) ARouter.getInstance().build("/wallet/AmountChangeDetailsFragment")
                    .withInt("tabPosition", i)
                    .navigation();
            // A null fragment is still added, so the fragments and titles lists keep equal length,
            // but no view model is registered for it.
            if (fragment != null) {
                viewModel.addChild(fragment.viewModel);
            }
            fragments.add(fragment);
        }

        new TabPagerHelper(this).bind(this.binding.tabLayout, this.binding.viewPager, titles, fragments);
    }
}
