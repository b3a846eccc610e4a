/*
 * Hosts the two-tab password reset screen. initView logs the screen name to analytics and creates
 * one ForgetPasswordFragment per tab through ARouter, passing the tab index as "tabPosition". It
 * registers each fragment's view model with this activity's view model, then binds the fragments
 * to a ViewPager2 and links that pager to the TabLayout. When a result with code 33 arrives, the
 * returned "code" extra is written into the fragment of the current page.
 */
package com.talvilix.app.ui.login.activity;

import android.content.Intent;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.ui.login.mv.ForgetPasswordViewModel;
import com.yihua.common.core.BaseActivity;

import app.databinding.ForgetPasswordBinding;
import app.databinding.ForgetPasswordBindingBase;
import app.login.listeners.ForgetPasswordCloseObserver;

import analytics.AnalyticsTracker;

import com.alibaba.android.arouter.launcher.ARouter;

import log.AppLogger;

import pager.MyFragmentPagerAdapter;

import tabs.TabLayoutMediatorListener;

import java.util.ArrayList;

import helper.ForgetPasswordTabSelectedListener;
import helper.TabPagerHelper;

@Route(path = "/login/RetrievePasswordActivity")
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordViewModel,ForgetPasswordBinding> {

    /**
     * Filled in tab order in initView, so a list index equals a pager position; onActivityResult
     * relies on that.
     */
    public ArrayList fragments;

    @Override
    public final int getLayoutId() {
        return R.layout.forget_password;
    }

    @Override
    public final void initView() {
        // The screen name is reported three ways: through AnalyticsTracker, to logcat under the
        // tag "Analytics", and to Firebase Analytics.
        new AnalyticsTracker(this, null).logEvent(this.getClass().getSimpleName(), null);
        Log.d("Analytics",this.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(this).logEvent(this.getClass().getSimpleName(), null);
        viewModel.clickId.observe(this, new ForgetPasswordCloseObserver(this));
        ArrayList tabTitles = new ArrayList();
        this.fragments = new ArrayList();
        tabTitles.add("Email");
        tabTitles.add("Phone");

        // Runs twice: index 0 builds the "Email" tab and index 1 builds the "Phone" tab.
        for(int tabPagerH = 0; tabPagerH < tabTitles.size(); ++tabPagerH) {
            // For a fragment route, navigation() returns the new instance, or null if the route is
            // not resolved.
            ForgetPasswordFragment param = (ForgetPasswordFragment)ARouter.getInstance().build("/login/RetrievePasswordFragment").withInt("tabPosition",tabPagerH).navigation();
            if(param != null) {
                // Only fragments that actually resolved have their view model registered with the
                // activity's view model.
                viewModel.addFragViewModel(param.viewModel);
            }
            // A null result is still added, which keeps each list index aligned with its tab
            // title.
            this.fragments.add(param);
        }
        TabPagerHelper tabPagerH1 = new TabPagerHelper(this);
        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 viewPager = binding.viewPager;
        ArrayList fragmentList = this.fragments;
        if (fragmentList != null && tabLayout != null && viewPager != null) {
            try {
                // On first setup a new adapter is attached. Otherwise the existing adapter gets
                // the new fragment list and is notified to rebind.
                if (viewPager.getAdapter() == null) {
                    viewPager.setAdapter(new MyFragmentPagerAdapter(tabPagerH1.activity, fragmentList));
                } else {
                    AppLogger.getLogger("TabWithViewPagerHelper").info("-------------init notifyData ");
                    MyFragmentPagerAdapter pagerAdapter = (MyFragmentPagerAdapter) viewPager.getAdapter();
                    pagerAdapter.fragments = fragmentList;
                    pagerAdapter.notifyDataSetChanged();
                    AppLogger.getLogger("MyFragmentPagerAdapter").info("--------------------notifyData");
                }
                viewPager.setCurrentItem(0);
                // The limit equals the fragment count, which is 2 here, so both pages stay created
                // and their bindings remain usable from onActivityResult.
                viewPager.setOffscreenPageLimit(fragmentList.size());
                // TabLayoutMediator needs the pager's adapter to be set before attach(), which is
                // why this comes after the adapter block. The listener receives the titles so it
                // can label the tabs.
                new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediatorListener(tabPagerH1, tabTitles)).attach();
                viewPager.setCurrentItem(0);
                // only the first tab starts out selected
                for (int i = 0; i < tabTitles.size(); i++) {
                    tabPagerH1.setTabSelected(i == 0, i);
                }
                // The listener is added only after the initial tab states have been set directly.
                tabLayout.addOnTabSelectedListener(new ForgetPasswordTabSelectedListener(tabPagerH1));
            } catch (Exception e) {
                AppLogger.getLogger("TabWithViewPagerHelper").info("init ERROR:" + e);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; the request code is ignored.
        if(resultCode == 33){
            String verificationCode = data.getStringExtra("code");
            int currentItem = binding.viewPager.getCurrentItem();
            // Guards the lookup: a current item of 1 with two fragments passes the check.
            if(currentItem < this.fragments.size()) {
                ForgetPasswordFragment frag = (ForgetPasswordFragment) this.fragments.get(currentItem);
                // The code is stored on the fragment and also shown in its agreementText view.
                frag.verificationCode = verificationCode;
                ((ForgetPasswordBindingBase) frag.binding).agreementText.setText(verificationCode);
            }
        }
    }

}
