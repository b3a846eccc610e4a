/*
 * Starts image submission on the trading screen. With images selected it hides the hint, logs
 * gc8_sell_submit with the image count, stamps activity.lastTime and reports upload_img_before. It
 * then opens the picker helper with a TradingUploadCallback, which measures elapsed time from
 * lastTime and builds the order request.
 */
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
        if (intValue != R.id.btn_upload) {
            if (intValue == R.id.iv_back) {
                this.activity.finish();
            }
        } else if (this.activity.selectedImages == null || this.activity.selectedImages.size() == 0) {
            this.activity.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            this.activity.binding.titleText.setVisibility(View.GONE);
            AnalyticsTracker tracker = new AnalyticsTracker(activity, null);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            int size = this.activity.selectedImages.size();
            Bundle bundle = new Bundle();
            bundle.putInt("event_count", size);
            tracker.track("gc8_sell_submit", bundle);
            Log.d("Analytics", "gc8_sell_submit");
            firebaseAnalytics.logEvent("gc8_sell_submit", bundle);
            // lastTime must be set before the picker runs, because TradingUploadCallback and
            // TradingSuccessObserver subtract it from their own clock readings to get cost_time.
            this.activity.lastTime = System.currentTimeMillis();
            // The reported time is in whole seconds through integer division, so a lastTime of
            // 5123 ms gives 5.
            activity.viewModel.reportAnalytics("upload_img_before", activity.selectedImages.size(), (this.activity.lastTime / 1000));
            activity.pickerHelper.show(activity, activity.selectedImages, new TradingUploadCallback(this));
        }
    }
}
