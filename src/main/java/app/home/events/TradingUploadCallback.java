/*
 * Continues the trading submission once the picker reports its results. It logs gc8_sell_imageall
 * with timing figures. If the result list is non-empty it reports upload_img_success and, for a
 * logged-in user, sends a signed order-add form with the comma-joined images and the optional
 * memo, handled by OrderAddCallback. Cancelling the picker does nothing.
 */
package app.home.events;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import analytics.AnalyticsTracker;
import app.util.StringHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.ui.other.home.TradingActivity;
import com.talvilix.app.ui.other.home.TradingViewModel;
import user.UserManager;
import helper.TextHelper;
import nc.SignedFormBuilder;
import picker.PickerConfig;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public final class TradingUploadCallback implements PickerConfig.Callback {
    public final TradingSubmitObserver outer;

    public TradingUploadCallback(TradingSubmitObserver tradingSubmitObserver) {
        this.outer = tradingSubmitObserver;
    }

    @Override
    public final void onSelected(List<String> list) {
        long currentTimeMillis = System.currentTimeMillis();
        TradingActivity tradingActivity = this.outer.activity;
        AnalyticsTracker tracker = new AnalyticsTracker(tradingActivity, null);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(tradingActivity);
        // event_count and the average below use the activity's selected image count, not the size
        // of the returned list.
        int size = this.outer.activity.selectedImages.size();
        long costTime = currentTimeMillis - this.outer.activity.lastTime;
        Bundle bundle = new Bundle();
        bundle.putLong("cost_time", costTime);
        bundle.putInt("event_count", size);
        // event_value is the average time per image with integer division: for example, cost_time
        // 9000 ms over 3 images gives 3000, and 10000 ms over 3 gives 3333.
        bundle.putLong("event_value", costTime / size);
        tracker.track("gc8_sell_imageall", bundle);
        Log.d("Analytics", "gc8_sell_imageall");
        firebaseAnalytics.logEvent("gc8_sell_imageall", bundle);
        TradingActivity tradingActivity2 = this.outer.activity;
        // The memo is read from inputEdit before the list check and is sent only when it is
        // non-empty.
        String password = TextHelper.getPassword(tradingActivity2.binding.inputEdit);
        if (list != null && list.size() > 0) {
            tradingActivity2.viewModel.reportAnalytics("upload_img_success", list.size(), System.currentTimeMillis() / 1000L);
            TradingViewModel model = tradingActivity2.viewModel;
            Map<String, String> map = new LinkedHashMap<>();
            if (UserManager.isLoggedIn()) {
                map.put("token", UserManager.getUserInfo().getToken());
                // Join the uploaded image URLs with commas
                String images = list.get(0);
                for (int i = 1; i < list.size(); i++) {
                    // For example, [a, b, c] becomes "a,b,c", while a single-element list is sent
                    // as it is.
                    images = StringHelper.builderOf(images, ",").append(list.get(i)).toString();
                }
                map.put("images", images);
                if (!TextUtils.isEmpty(password)) {
                    map.put("user_memo", password);
                }
                RequestBody body = SignedFormBuilder.build(map);
                // loading goes TRUE just before the request. No request is made when the list is
                // empty or no user is logged in.
                model.loading.setValue(Boolean.TRUE);
                model.request("gc/order/appadd", model.apiService.addOrder(body), new OrderAddCallback(model));
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
