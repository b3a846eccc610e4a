/*
 * Dispatches withdrawal screen clicks by view id: back closes, the right nav text opens the bank
 * card list to pick a card, the delete icon clears the amount, and the all button fills in the
 * whole cashable amount. Confirm reads withdrawInformation and userBank, set elsewhere on the
 * activity, and checks the amount against the cashable balance and the minimum. It then shows a
 * summary popup whose action opens the activity's pay password popup. Analytics events go to both
 * AnalyticsTracker and Firebase.
 */
package app.wallet.observers;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.ui.other.wallet.WithdrawActivity;
import com.talvilix.app.widget.popup.XPopupUtil;
import com.yihua.common.bean.UserInfo;

import androidx.lifecycle.Observer;
import analytics.AnalyticsTracker;
import com.alibaba.android.arouter.launcher.ARouter;
import helper.TextHelper;
import user.UserManager;
import nc.SharedPrefs;
import nc.StringUtils;

/**
 * 提现页面点击事件
 */
public final class WithdrawClickObserver implements Observer<Integer> {

    public final WithdrawActivity activity;

    public WithdrawClickObserver(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer res) {
        // Ids not listed in the switch fall through with no action.
        switch (res) {
            case R.id.navigationBack:
                activity.finish();
                break;
            case R.id.nav_right_text: {
                // Request code 2 with source "withdraw" lets BankCardItemClickListener return the
                // chosen card with result 2.
                ARouter.getInstance().build("/wallet/BankCardActivity")
                        .withString("source", "withdraw")
                        .navigation(activity, 2);
                AnalyticsTracker tracker = new AnalyticsTracker(activity, null);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                tracker.logEvent("gc8_withdraw_changebank", null);
                Log.d("Analytics", "gc8_withdraw_changebank");
                firebaseAnalytics.logEvent("gc8_withdraw_changebank", null);
                break;
            }
            case R.id.iv_delete:
                // Clears the amount only when it has non-blank text.
                if (!UserManager.isEmpty(activity.binding.etAmount.getText().toString().trim())) {
                    activity.binding.etAmount.setText("");
                }
                break;
            case R.id.btn_confirm: {
                // A logged-out user gets no feedback; the tap is ignored.
                if (!UserManager.isLoggedIn()) {
                    return;
                }
                String amount = TextHelper.getText(activity.binding.etAmount);
                // Nothing happens unless withdrawal info, a bank and a non-empty amount are all
                // present.
                if (activity.withdrawInformation != null && activity.userBank != null && !UserManager.isEmpty(amount)) {
                    float withAmount = Float.parseFloat(amount);
                    float totalAmount = Float.parseFloat(activity.withdrawInformation.getCashable_amount());
                    // Both amounts are compared as floats; for example, entering 500 against a
                    // cashable 300.00 shows the insufficient balance popup and stops.
                    if (withAmount > totalAmount) {
                        XPopupUtil.showCenterHintPopupView(activity, "", activity.getString(R.string.insufficient_balance),
                                new InsufficientBalanceOkListener());
                        return;
                    }
                    // An amount within the balance but below the minimum, for example 50 against a
                    // minimum of 100, shows the minimum popup with the currency name appended.
                    if (withAmount < activity.withdrawInformation.getMinimum_amount()) {
                        UserInfo userInfo = (UserInfo) SharedPrefs.getSharedObject("USER_INFO");
                        // The currency name comes from the cached USER_INFO; missing info or an
                        // empty name falls back to "Naira".
                        String currencyName = userInfo != null ? userInfo.getCurrency_name() : "";
                        if (UserManager.isEmpty(currencyName))
                            currencyName = "Naira";

                        XPopupUtil.showCenterHintPopupView(activity, "",
                                "Sorry, the minimum withdrawal amount is " + activity.withdrawInformation.getMinimum_amount() + currencyName,
                                new MinimumAmountOkListener());
                        return;
                    }
                    // Once both checks pass, the balance line is rewritten with the formatted
                    // cashable amount and the minimum, in the theme color.
                    String ac = activity.currencySymbol + StringUtils.formatPrice(activity.withdrawInformation.getCashable_amount());
                    activity.binding.tvAccount.setText(activity.getResources().getString(R.string.account_balance) + " " + ac + ".You need to withdraw at least " + activity.currencySymbol + activity.withdrawInformation.getMinimum_amount());
                    activity.binding.tvAccount.setTextColor(activity.getResources().getColor(R.color.theme));

                    // Balance left after withdrawal, for example 300 minus 120 gives 180,
                    // formatted with the currency symbol for the summary popup.
                    String newAmount = activity.currencySymbol + StringUtils.formatPrice("" + (totalAmount - withAmount));
                    String bankName = activity.userBank.getBank_name();
                    String bankCard = activity.userBank.getBank_account();
                    AnalyticsTracker passwordTracker = new AnalyticsTracker(activity, null);
                    FirebaseAnalytics passwordAnalytics = FirebaseAnalytics.getInstance(activity);
                    passwordTracker.logEvent("gc8_withdraw_password", null);
                    Log.d("Analytics", "gc8_withdraw_password");
                    passwordAnalytics.logEvent("gc8_withdraw_password", null);
                    // Confirming opens the kept pay-password popup; its password is submitted with
                    // the amount field's text, the same amount string validated above (PayPasswordListener).
                    XPopupUtil.showCenterWithdrawPopupView(activity, amount, bankName, newAmount, bankCard,
                            () -> {
                                activity.payPasswordPopup.setTotalAmount(amount);
                                activity.payPasswordPopup.show();
                            });

                    // The submit event is logged as soon as the summary popup opens, before any
                    // password is entered, with the amount as event_money.
                    AnalyticsTracker submitTracker = new AnalyticsTracker(activity, null);
                    FirebaseAnalytics submitAnalytics = FirebaseAnalytics.getInstance(activity);
                    Bundle bundle = new Bundle();
                    bundle.putString("event_money", amount);
                    submitTracker.logEvent("gc8_withdraw_submit", bundle);
                    Log.d("Analytics", "gc8_withdraw_submit");
                    submitAnalytics.logEvent("gc8_withdraw_submit", bundle);
                }
                break;
            }
            case R.id.tv_all:
                // 填入全部可提现金额
                if (activity.withdrawInformation != null) {
                    // Fills in the raw cashable text and moves the cursor to its end.
                    activity.binding.etAmount.setText(activity.withdrawInformation.getCashable_amount());
                    activity.binding.etAmount.setSelection(activity.withdrawInformation.getCashable_amount().length());
                }
                break;
        }
    }
}
