/*
 * Estimates the payout and bonus for an amount typed on the calculator screen. initView logs the
 * screen name to two analytics sinks and requests calculator data for the user's country, adding a
 * token when logged in. It reads the currency symbol and applies a cached CalculatorBean so a card
 * can be preselected by categoryName before the reply arrives. Later data arrives through the
 * calculator LiveData, and AmountTextWatcher feeds typed text to updateAmount. updateAmount reads
 * the shared fields calculatorBean, selectedCard, selectedItem and currency, so it only shows
 * figures once all of them are set.
 */
package com.talvilix.app.ui.other.home;

import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.bean.main.CalculatorBean;
import com.yihua.common.core.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import analytics.AnalyticsTracker;
import app.databinding.CalculateBinding;
import home.AmountTextWatcher;
import home.CalculateClickObserver;
import home.CalculatorCallback;
import home.CalculatorObserver;

import nc.KeyboardHelper;
import nc.SharedPrefs;
import nc.SignedFormBuilder;
import nc.StringUtils;

import user.UserManager;

import okhttp3.RequestBody;

@Route(path = "/home/CalculateActivity")
public class CalculateActivity extends BaseActivity<CalculateViewModel, CalculateBinding> {

    @Autowired
    public String categoryName;
    public CalculatorBean calculatorBean;
    /**
     * -1 means no card or item is selected yet.
     */
    public int cardIndex = -1;
    public int itemIndex = -1;
    public String currency;
    public CalculatorBean.CardList selectedCard;
    public CalculatorBean.CardList.ListBean selectedItem;


    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.calculate;
    }

    @Override
    public final void initView() {

        AnalyticsTracker tracker = new AnalyticsTracker(this, null);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        String screenName = getClass().getSimpleName();
        tracker.logEvent(screenName, null);
        Log.d("Analytics", screenName);
        firebaseAnalytics.logEvent(screenName, null);

        Map<String, String> map = new LinkedHashMap<>();
        String countryId;
        // When logged out, the country comes from shared prefs with "" as the default, and no
        // token is sent.
        if (!UserManager.isLogin()) {
            countryId = (String) SharedPrefs.getSharedValue("country_id", "");
        } else {
            map.put("token", UserManager.getInstance().getToken());
            countryId = UserManager.getInstance().getCountryId();
        }
        map.put("country_id", countryId);
        RequestBody body = SignedFormBuilder.build(map);
        viewModel.request("gc/card/calculator", viewModel.api.getCalculator(body), new CalculatorCallback(viewModel));

        if (!UserManager.isLogin()) {
            currency = (String) SharedPrefs.getSharedValue("Currency_symbol", "");
        } else {
            currency = UserManager.getInstance().getCurrencySymbol();
        }

        // The cached bean lets a card be selected right away; the network reply is handled
        // separately by CalculatorObserver.
        CalculatorBean bean = (CalculatorBean) SharedPrefs.getBean("CalculatorBean");


        if (bean != null) {
            calculatorBean = bean;
            selectCardByCategory();
        }
        // Starts the payout label at the currency symbol followed by 0.
        binding.tvKey5.setText(currency + 0);
        viewModel.calculator.observe(this, new CalculatorObserver(this));
        viewModel.clickEvent.observe(this, new CalculateClickObserver(this));
        binding.etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etInput.addTextChangedListener(new AmountTextWatcher(this));
        KeyboardHelper.attach(this, binding.rlContainer);
    }

    /**
     * Scans every card without breaking, so if several cards share the category name, the last
     * match wins. With no match, the earlier selection is left as it was.
     */
    public final void selectCardByCategory() {
        if (TextUtils.isEmpty(categoryName))
            return;
        if (calculatorBean == null)
            return;

        if (calculatorBean.getCard_list() == null || calculatorBean.getCard_list().size() == 0)
            return;
        for (int i = 0; i < calculatorBean.getCard_list().size(); i++) {

            if (categoryName.equals(calculatorBean.getCard_list().get(i).getCategory_name())) {

                binding.tvKey4.setText(categoryName);
                selectedCard = calculatorBean.getCard_list().get(i);
                cardIndex = i;
            }
        }
    }

    /**
     * Empty or non-numeric input resets both labels to zero. Numeric input updates them only when
     * the bean, card and item are all set; otherwise the labels keep their old text.
     */
    public static void updateAmount(CalculateActivity activity, String price) {

        if (!TextUtils.isEmpty(price) && StringUtils.isNumeric(price)) {

            double inputPrice = Double.parseDouble(price);

            if (activity.calculatorBean != null && activity.selectedCard != null && activity.selectedItem != null) {

                double volume = 0;
                // Walks the bonus tiers while the input reaches each tier's order amount and keeps
                // the last bonus reached. For tiers (100→5) and (500→20) with input 300, volume
                // ends at 5. This assumes the tiers are sorted by ascending order amount.
                for (int i = 0; i < activity.calculatorBean.getAmount_order_bonus().size()
                        && inputPrice >= activity.calculatorBean.getAmount_order_bonus().get(i).getOrder_amount(); i++) {
                    volume = activity.calculatorBean.getAmount_order_bonus().get(i).getBonus_amount();
                }
                // A rate of 450 and input 300 give v = 450 / 100 * 300 = 1350.
                double v = activity.selectedItem.getRate() / 100.0 * inputPrice;

                double vip = activity.calculatorBean.getVip_info() * v;
                // The bonus is the first-order bonus plus the VIP share of v plus the tier bonus.
                String total = StringUtils.formatPrice("" + (activity.calculatorBean.getFirst_order_bonus() + vip + volume));

                activity.binding.tvKey3.setText(activity.getString(R.string.bonus_bj) + " " + activity.currency + total);


                // The payout uses the full rate times the input, without the division by 100 used
                // for v. Rate 450 and input 300 give 135000.
                String total2 = StringUtils.formatPrice("" + activity.selectedItem.getRate() * inputPrice);
                activity.binding.tvKey5.setText(activity.currency + total2);
            }
        } else {

            activity.binding.tvKey5.setText(activity.currency + "0");
            activity.binding.tvKey3.setText(activity.getString(R.string.bonus_bj) + " " + activity.currency + "0");
        }
    }
}
