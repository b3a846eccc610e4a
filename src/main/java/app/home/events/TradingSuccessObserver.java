/*
 * Handles the created order on the trading screen. With a network connection it opens
 * /home/TradingSucActivity with the OrderAddBean as a serializable extra; without one it shows the
 * default toast. In both cases it closes the screen and logs gc8_sell_success.
 */
package app.home.events;

import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsTracker;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.bean.home.OrderAddBean;
import com.talvilix.app.ui.other.home.TradingActivity;
import com.yihua.common.core.BaseApplication;
import nc.NetworkUtils;
import nc.ToastUtils;
import androidx.lifecycle.Observer;

public final class TradingSuccessObserver implements Observer {
    public final TradingActivity activity;

    public TradingSuccessObserver(TradingActivity tradingActivity) {
        this.activity = tradingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OrderAddBean orderAddBean = (OrderAddBean) obj;
        // A null bean does nothing: no navigation, no finish and no event.
        if (orderAddBean != null) {
            if (!NetworkUtils.isConnected(BaseApplication.context)) {
                ToastUtils.showDefaultToast();
            } else {
                ARouter.getInstance().build("/home/TradingSucActivity").withSerializable("orderAddBean", orderAddBean).navigation();
            }
            this.activity.finish();
            long currentTimeMillis = System.currentTimeMillis();
            AnalyticsTracker tracker = new AnalyticsTracker(activity, null);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            int size = this.activity.selectedImages.size();
            // cost_time spans from the submit tap, where TradingSubmitObserver set lastTime, to
            // now. For example, lastTime 5000 ms and now 65000 ms give 60000.
            long costTime = currentTimeMillis - this.activity.lastTime;
            Bundle bundle = new Bundle();
            bundle.putLong("cost_time", costTime);
            bundle.putInt("event_count", size);
            tracker.track("gc8_sell_success", bundle);
            Log.d("Analytics", "gc8_sell_success");
            firebaseAnalytics.logEvent("gc8_sell_success", bundle);
        }
    }
}
