/*
 * Runs when a bank account has been added. It measures the time since activity.startTime and logs
 * the same event with that duration to both AnalyticsTracker and Firebase. It then closes the
 * screen with result code 2.
 */
package app.wallet.observers;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.bean.wallet.UserBankBean;
import com.talvilix.app.ui.other.wallet.AddBankCardActivity;

import analytics.AnalyticsTracker;

public final class AddBankSuccessObserver implements androidx.lifecycle.Observer {
    public final AddBankCardActivity activity;

    public AddBankSuccessObserver(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object balance) {
        UserBankBean result = (UserBankBean) balance;
        long endTime = System.currentTimeMillis();
        AnalyticsTracker tracker = new AnalyticsTracker(activity, null);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        long costTime = endTime - activity.startTime;

        Bundle bundle = new Bundle();
        // Integer division truncates to whole seconds, so 2500 ms is logged as 2.
        bundle.putLong("cost_time_sec", costTime / 1000);
        tracker.track("gc8_withdraw_addbank", bundle);
        Log.d("Analytics", "gc8_withdraw_addbank");
        firebaseAnalytics.logEvent("gc8_withdraw_addbank", bundle);

        activity.setResult(2);
        activity.finish();
    }
}
