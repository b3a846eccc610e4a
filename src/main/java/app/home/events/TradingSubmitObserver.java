package app.home.events;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import analytics.AnalyticsTracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.ui.other.home.TradingActivity;

import androidx.lifecycle.Observer;
import com.talvilix.app.R;

/**
 * Reacts to Integer values on the trading screen: R.id.btn_upload submits the selected images,
 * R.id.iv_back finishes, and others are ignored.
 */
public final class TradingSubmitObserver implements Observer {
    public final TradingActivity activity;

    public TradingSubmitObserver(TradingActivity tradingActivity) {
        this.activity = tradingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int intValue = ((Integer) obj).intValue();
        // On submit with no selected images, titleText is shown and nothing else happens.
        if (intValue != R.id.btn_upload) {
            if (intValue == R.id.iv_back) {
                this.activity.finish();
            }
        } else if (this.activity.selectedImages == null || this.activity.selectedImages.size() == 0) {
            this.activity.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            this.activity.binding.titleText.setVisibility(View.GONE);
            // Reached only with a non-empty selection, which the per-image average in
            // TradingUploadCallback divides by.
            TradingActivity tradingActivity = this.activity;
            AnalyticsTracker tracker = new AnalyticsTracker(tradingActivity, null);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(tradingActivity);
            int size = this.activity.selectedImages.size();
            Bundle bundle = new Bundle();
            bundle.putInt("event_count", size);
            tracker.track("gc8_sell_submit", bundle);
            Log.d("Analytics", "gc8_sell_submit");
            firebaseAnalytics.logEvent("gc8_sell_submit", bundle);
            // Start time for cost_time in TradingUploadCallback and TradingSuccessObserver.
            this.activity.lastTime = System.currentTimeMillis();
            TradingActivity tradingActivity2 = this.activity;
            // Reported in seconds.
            tradingActivity2.viewModel.reportAnalytics("upload_img_before", tradingActivity2.selectedImages.size(), (this.activity.lastTime / 1000));
            TradingActivity tradingActivity3 = this.activity;
            tradingActivity3.pickerHelper.show(tradingActivity3, tradingActivity3.selectedImages, new TradingUploadCallback(this));
        }
    }
}
