/*
 * Completes a successful withdrawal. It logs the success event with the amount, posts a
 * WalletEvent 1001, dismisses the pay password popup, clears hasPendingChange and opens the
 * success screen with request code 4. Nothing runs unless the pay password popup exists.
 */
package app.wallet.observers;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.bean.wallet.WithdrawApplyBean;
import com.talvilix.app.event.WalletEvent;
import com.talvilix.app.ui.other.wallet.WithdrawActivity;

import androidx.lifecycle.Observer;
import analytics.AnalyticsTracker;
import com.alibaba.android.arouter.launcher.ARouter;
import user.UserManager;

/**
 * 提现成功跳转
 */
public final class WithdrawSuccessObserver implements Observer<WithdrawApplyBean> {

    public final WithdrawActivity activity;

    public WithdrawSuccessObserver(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WithdrawApplyBean bean) {
        if (activity.payPasswordPopup != null) {
            AnalyticsTracker tracker = new AnalyticsTracker(activity, null);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            // The logged amount comes from the server reply, not from the typed field.
            String withdrawAmount = bean.getWithdraw_amount();
            Bundle bundle = new Bundle();
            bundle.putString("event_money", withdrawAmount);
            tracker.logEvent("gc8_withdraw_success", bundle);
            Log.d("Analytics", "gc8_withdraw_success");
            firebaseAnalytics.logEvent("gc8_withdraw_success", bundle);
            // Posted before the popup closes and navigation starts, so WalletEvent listeners can
            // refresh wallet data.
            UserManager.postEvent(new WalletEvent(1001, "数据刷新", ""));
            activity.payPasswordPopup.dismiss();
            activity.hasPendingChange = false;
            // Passes the apply bean, and the activity's balance under the "password" key; request
            // code 4 pairs with the result 4 set by WithdrawSuccessClickObserver.
            ARouter.getInstance().build("/wallet/WithdrawSucActivity")
                    .withSerializable("withdrawApplyBean", bean)
                    .withSerializable("password", activity.balance)
                    .navigation(activity, 4);
        }
    }
}
