/*
 * Shows details for one card category. initView logs the screen name to two analytics sinks. It
 * then requests card details for the user's country and the routed category, sending a token only
 * when logged in, and swaps two labels when this category matches the saved home pin. Click,
 * detail and trend events are handled by observers that receive this activity. renderCategories
 * builds one row per item, and tapping a row calls showTrend, which draws the rate chart for that
 * card from cardDetail.
 */
package com.talvilix.app.ui.other.home;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.bean.home.CardDetailBean;
import com.talvilix.app.bean.home.CategoryListBean;
import com.yihua.common.core.BaseActivity;

import analytics.AnalyticsTracker;
import app.databinding.CardDetailsBaseBinding;
import app.home.events.CardDetailCallback;
import app.home.events.CardDetailObserver;
import home.CardDetailsClickObserver;
import app.home.events.SubscribeToggleObserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nc.SharedPrefs;
import nc.SignedFormBuilder;
import nc.StringUtils;

import user.UserManager;

import okhttp3.RequestBody;

@Route(path = "/home/CardDetailsActivity")
public class CardDetailsActivity extends BaseActivity<CardDetailsViewModel, CardDetailsBaseBinding> {

    /**
     * Both fields are injected from router arguments; categoryId is sent as category_id.
     */
    @Autowired
    public String selectCurrency;
    @Autowired
    public String categoryId;
    public String currencySymbol;
    public static final int DEFAULT_VALUE = 0;
    /**
     * showTrend does nothing while this is null.
     */
    public CardDetailBean cardDetail;

    @Override
    public final int getLayoutId() {
        return R.layout.card_details_base;
    }

    @Override
    public final void initView() {

        AnalyticsTracker tracker = new AnalyticsTracker(this, null);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        String screenName = getClass().getSimpleName();
        tracker.logEvent(screenName, null);
        Log.d("Analytics", screenName);
        firebaseAnalytics.logEvent(screenName, null);

        currencySymbol = UserManager.getInstance().getCurrencySymbol();

        Map<String, String> map = new LinkedHashMap<>();
        String countryId;
        if (UserManager.isLogin()) {
            map.put("token", UserManager.getInstance().getToken());
            countryId = UserManager.getInstance().getCountryId();
        } else {
            countryId = (String) SharedPrefs.getSharedValue("country_id", "");
        }
        map.put("country_id", countryId);
        map.put("category_id", categoryId);
        RequestBody body = SignedFormBuilder.build(map);
        // Loading is turned on before the request is sent.
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.request("gc/card/detial", viewModel.api.getCardDetail(body), new CardDetailCallback(viewModel));

        String id = (String) SharedPrefs.getSharedValue("home_pin", "");
        // When the saved home pin equals this category, textView7 is shown and textView6 is
        // hidden. Otherwise both keep their layout defaults.
        if (!TextUtils.isEmpty(id) && (id.equals(categoryId))) {
            binding.textView7.setVisibility(View.VISIBLE);
            binding.textView6.setVisibility(View.GONE);
        }


        viewModel.clickEvent.observe(this, new CardDetailsClickObserver(this));
        viewModel.cardDetail.observe(this, new CardDetailObserver(this));
        viewModel.trendEvent.observe(this, new SubscribeToggleObserver(this));

    }


    /**
     * Uses only the first trend whose card id matches and returns there even if its rate list or
     * days are empty, leaving the chart unchanged. cardId must be non-null because equals is
     * called on it.
     */
    public final void showTrend(String cardId) {
        if (cardDetail != null && cardDetail.getTrends() != null &&
            cardDetail.getTrends().size() != 0) {

            for (int i = 0; i < cardDetail.getTrends().size(); i++) {

                if (cardId.equals(cardDetail.getTrends().get(i).getCard_id())) {

                    CardDetailBean.TrendsBean trends = cardDetail.getTrends().get(i);
                    if (trends.getRateList() != null && trends.getRateList().size() > 0
                            && trends.getDays() != null && trends.getDays().size() > 0) {
                        binding.lineChart.setDatas(trends.getRateList(), trends.getDays());
                    }
                    return;
                }
            }
        }
    }

    public final void renderCategories(List<CategoryListBean.ItemListBean> items) {

        ViewGroup containerLL = binding.firstLayout;
        // Null or empty input returns before removeAllViews, so rows from an earlier call stay on
        // screen.
        if (items == null || items.size() <= 0)
            return;

        containerLL.removeAllViews();
        for (int i = 0; i < items.size(); i++) {

            // Inflated without a parent, so layout params on the row's root in the XML are not
            // applied when it is added below.
            View actionView = LayoutInflater.from(this).inflate(R.layout.category_child_item, null);
            TextView tvTitle = (TextView) actionView.findViewById(R.id.tv_card_title);
            TextView tvRate = (TextView) actionView.findViewById(R.id.tv_card_rate);

            tvTitle.setText(items.get(i).getName());
            tvRate.setText(currencySymbol + StringUtils.formatPrice(items.get(i).getRate()));

            // The loop index is copied to a final local so the click listener can capture it.
            final int index = i;
            actionView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    showTrend(items.get(index).getCard_id());
                }
            });
            containerLL.addView(actionView);
        }
    }



}
