/*
 * Routes click ids on the trading-success screen. iv_back goes to /main/MainActivity and closes
 * the screen. tv_order_detail requests the order's detail with a signed form and keeps the screen
 * open for the reply, which TradingSucCallback handles. tv_go_reward opens /wallet/RewardActivity
 * and closes the screen. The last two log gc8_sell_sucjump with event_type continue or kownmore,
 * and other ids do nothing.
 */
package app.home.events;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import analytics.AnalyticsTracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.ui.other.home.TradingSucActivity;
import com.talvilix.app.ui.other.home.TradingSucViewModel;
import user.UserManager;
import nc.SignedFormBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import com.talvilix.app.R;

public final class TradingSucClickObserver implements Observer {
    public final TradingSucActivity activity;

    public TradingSucClickObserver(TradingSucActivity tradingSucActivity) {
        this.activity = tradingSucActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int intValue = ((Integer) obj).intValue();
        if (intValue == R.id.iv_back) {
            this.activity.viewModel.navigate("/main/MainActivity");
            this.activity.finish();
        } else if (intValue == R.id.tv_order_detail) {
            TradingSucViewModel model = this.activity.viewModel;
            String order_no = this.activity.orderInfo.getOrder_no();
            // LinkedHashMap keeps insertion order, so token comes before order_no when the signed
            // form is built.
            Map<String, String> map = new LinkedHashMap<>();
            // With no logged-in user no request is made and loading is left alone, but the
            // analytics event below is still logged.
            if (UserManager.isLoggedIn()) {
                map.put("token", UserManager.getUserInfo().getToken());
                map.put("order_no", order_no);
                RequestBody body = SignedFormBuilder.build(map);
                // loading goes TRUE just before the request, and TradingSucCallback sets it back
                // to FALSE on both success and error.
                model.loading.setValue(Boolean.TRUE);
                model.request("gc/order/detail", model.apiService.getOrderDetail(body), new TradingSucCallback(model));
            }
            AnalyticsTracker tracker = new AnalyticsTracker(activity, null);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            Bundle bundle = new Bundle();
            bundle.putString("event_type", "continue");
            tracker.track("gc8_sell_sucjump", bundle);
            Log.d("Analytics", "gc8_sell_sucjump");
            firebaseAnalytics.logEvent("gc8_sell_sucjump", bundle);
        } else if (intValue == R.id.tv_go_reward) {
            this.activity.viewModel.navigate("/wallet/RewardActivity");
            AnalyticsTracker tracker = new AnalyticsTracker(activity, null);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            Bundle bundle = new Bundle();
            bundle.putString("event_type", "kownmore");
            tracker.track("gc8_sell_sucjump", bundle);
            Log.d("Analytics", "gc8_sell_sucjump");
            firebaseAnalytics.logEvent("gc8_sell_sucjump", bundle);
            this.activity.finish();
        }
    }
}
