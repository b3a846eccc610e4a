/*
 * Shows the result of an added order held in orderInfo. It logs the page view, may ask for an
 * in-app review after a first order, and lists the order's amount bonuses. It also shows the
 * remaining transfer rebate in priceText. clickEvent and orderDetailResult go to observer classes,
 * and the back key navigates to "/main/MainActivity" and finishes.
 */
package com.talvilix.app.ui.other.home;

import android.util.Log;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.bean.home.OrderAddBean;
import com.talvilix.app.bean.main.CalculatorBean;
import com.yihua.common.core.BaseActivity;

import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import app.home.events.TradingSucClickObserver;
import app.home.events.TradingSucOrderObserver;

import app.databinding.TradingSucBindingBase;

import nc.StringUtils;

import adapter.AmountBonusAdapter;

@Route(path = "/home/TradingSucActivity")
public class TradingSucActivity extends BaseActivity<TradingSucViewModel, TradingSucBindingBase> {

    @Autowired
    public OrderAddBean orderInfo;

    @Override
    public final void initView() {//初始化视图view Initialize view
        AnalyticsTracker tracker = new AnalyticsTracker(this, null);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        String pageName = getClass().getSimpleName();
        tracker.logEvent(pageName, null);
        Log.d("Analytics", pageName);
        firebaseAnalytics.logEvent(pageName, null);
        viewModel.clickEvent.observe(this, new TradingSucClickObserver(this));
        // Only for a first order: the review request runs asynchronously, and the flow is launched
        // only if it succeeds. A failed request does nothing.
        if (orderInfo != null && orderInfo.isIs_firstorder()) {
            ReviewManager manager = ReviewManagerFactory.create(this);
            manager.requestReviewFlow().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    manager.launchReviewFlow(this, task.getResult());
                }
            });
        }
        // Without a bonus list, itemList gets no adapter and bonusList keeps its empty initial
        // list.
        if (orderInfo != null && orderInfo.getAmount_order_bonus() != null) {
            bonusList = orderInfo.getAmount_order_bonus();
            binding.itemList.setLayoutManager(new LinearLayoutManager(this));
            bonusAdapter = new AmountBonusAdapter(bonusList);
            // The adapter receives the order's currency symbol along with the bonus list.
            bonusAdapter.currencySymbol = orderInfo.getCurrency_symbol();
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.itemList.getItemAnimator();
            if (itemAnimator != null) {
                itemAnimator.setSupportsChangeAnimations(false);
            }
            binding.itemList.setAdapter(bonusAdapter);
        }
        if (orderInfo != null) {
            // String.replace changes every occurrence of the literal ₦400 to the currency symbol
            // followed by the formatted left_transfer_rebate. If the resource text lacks that
            // literal, it is shown unchanged.
            String text = getString(R.string.financial_succeeded_matras_bonus).replace("₦400", orderInfo.getCurrency_symbol() + StringUtils.formatPrice(orderInfo.getLeft_transfer_rebate()));
            binding.priceText.setText(text);
        }
        viewModel.orderDetailResult.observe(this, new TradingSucOrderObserver(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.trading_suc;
    }

    public static final int DEFAULT_STATUS = 0;
    public AmountBonusAdapter bonusAdapter;
    public List<CalculatorBean.AmountOrderBonus> bonusList = new ArrayList<>();

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // After navigating and finishing, the key event is still passed to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.navigate("/main/MainActivity");//返回首页
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
