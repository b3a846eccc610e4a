/*
 * Shows the result of a withdrawal from the injected WithdrawApplyBean, then runs follow-up
 * prompts. These are an in-app review request on a first withdrawal, an offer to enable
 * fingerprint payment, and at most one binding reminder a day, for WhatsApp or, once WhatsApp is
 * bound, for email. fingerprintCallback stores the injected password under "user_password" on
 * success, and a non-empty stored value keeps the fingerprint offer from showing again. Pressing
 * back returns result 4, so the screen that opened this one can close too.
 */
package com.talvilix.app.ui.other.wallet;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import common.ReviewFlowListener;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.bean.wallet.WithdrawApplyBean;
import com.talvilix.app.widget.popup.XPopupUtil;
import com.yihua.common.core.BaseActivity;

import analytics.AnalyticsTracker;

import app.navigation.FingerprintSetupNavigator;

import app.databinding.WithdrawSucBindingBase;
import com.hailong.biometricprompt.fingerprint.FingerprintCallback;
import app.wallet.observers.BindingDialogListener;
import app.wallet.observers.FingerprintPromptListener;
import app.wallet.observers.WithdrawSucDialogListener;
import app.wallet.observers.WithdrawSuccessClickObserver;

import user.UserManager;

import nc.DateFormatUtils;
import nc.SharedPrefs;
import nc.StringUtils;
import nc.ToastUtils;

@Route(path = "/wallet/WithdrawSucActivity")
public class WithdrawSucActivity extends BaseActivity<WithdrawSucViewModel, WithdrawSucBindingBase> {

    @Autowired
    public WithdrawApplyBean withdrawApply;

    /**
     * Injected from the "password" extra. In this class only fingerprintCallback reads it.
     */
    @Autowired
    public String password;

    /**
     * Default date stamp for the reminders. 0 is below any yyyyMMdd number, so a reminder that has
     * never been shown always passes the date check.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.withdraw_suc;
    }

    @Override
    public final void initView() {
        AnalyticsTracker tracker = new AnalyticsTracker(this, null);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        String TAG = this.getClass().getSimpleName();
        tracker.logEvent(TAG, null);
        Log.d("Analytics", TAG);
        mFirebaseAnalytics.logEvent(TAG, null);
        //Tap events
        viewModel.clickEvent.observe(this, new WithdrawSuccessClickObserver(this));
        // Despite its name, balance holds the currency, which is prefixed to each formatted
        // amount.
        String balance = UserManager.getInstance().getCurrency();

        if (withdrawApply != null) {
            binding.amountValue.setText(balance + StringUtils.formatPrice(withdrawApply.getWithdraw_amount()));
            // The view names do not match their content: timeValue shows the bank name and
            // feeValue shows the total amount.
            binding.timeValue.setText(withdrawApply.getBank_name());
            binding.feeValue.setText(balance + StringUtils.formatPrice(withdrawApply.getTotal_amount()));
            binding.orderValue.setText(withdrawApply.getWithdraw_no());

            // The review flow is requested only on a first withdrawal. ReviewFlowListener receives
            // the manager when the request completes.
            if (withdrawApply.isIs_firstwithdraw()) {
                ReviewManager manager = ReviewManagerFactory.create(this);
                manager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(this, manager, 7));
            }
        }
        //Pop fingerprint tip
        boolean fingerOne = (boolean) SharedPrefs.getSharedValue("fingerprint_one", true);
        String psw = (String) SharedPrefs.getSharedValue("user_password", "");
        // The offer appears only while "fingerprint_one" is true, which is its default, and no
        // password has been stored.
        if (fingerOne && UserManager.isEmpty(psw))
            XPopupUtil.showCenterHintTwoPopupView(this, "", getString(R.string.enable_fingerprint), new FingerprintPromptListener(this));

        // "whatsapp_enable" defaults to false. The back button is only ever made visible here,
        // never hidden.
        if ((boolean) SharedPrefs.getSharedValue("whatsapp_enable", false)) {
            binding.backButton.setVisibility(View.VISIBLE);
            binding.statusValue.setVisibility(View.VISIBLE);
        } else {
            binding.statusValue.setVisibility(View.INVISIBLE);
        }
        // A yyyyMMdd string read as an integer grows with each later day, so comparing stamps with
        // > tells a new day from the same day.
        int currentDate = Integer.parseInt(DateFormatUtils.formatNow("yyyyMMdd"));
        // Show binding whatsapp popup
        if (!UserManager.getInstance().isWhatsappBound()){
            int lastWhatsappDate = (int) SharedPrefs.getSharedValue("withdraw_suc_whatsapp_binding_dialog", DEFAULT_VALUE);
            if (!UserManager.getInstance().isWhatsappBound() && currentDate > lastWhatsappDate) {
                XPopupUtil.showCenterHintTwoNoShowPopupView(this, getString(R.string.bind_whatsapp), getString(R.string.bind_whatsapp_content), new BindingDialogListener()).setButtonText("Cancel", "Bind").show();
                // Stamped with today, so the popup comes back on a later day only.
                SharedPrefs.putSharedValue("withdraw_suc_whatsapp_binding_dialog", currentDate);
            }
        }
        else{  // Presents the binding mailbox popup
            // This branch is reached only when WhatsApp is bound. The email reminder keeps its own
            // stamp, so the two reminders are limited separately.
            int lastEmailDate = (int) SharedPrefs.getSharedValue("withdraw_suc_email_binding_dialog", DEFAULT_VALUE);
            if (!UserManager.getInstance().isEmailBound() && currentDate > lastEmailDate) {
                XPopupUtil.showCenterHintTwoNoShowPopupView(this, getString(R.string.bind_email), getString(R.string.bind_email_content), new WithdrawSucDialogListener(this)).setButtonText("Cancel", "Bind").show();
                SharedPrefs.putSharedValue("withdraw_suc_email_binding_dialog", currentDate);
            }
        }
    }

    public FingerprintCallback fingerprintCallback = new FingerprintCallback() {
        @Override
        public void onSucceeded() {
            // Saving the password here is what later stops the fingerprint offer in initView.
            SharedPrefs.putSharedValue("user_password", password);
            ToastUtils.showToast(getString(R.string.fingerprint_success));
        }

        // A failed scan stores nothing and shows no message.
        @Override
        public void onFailed() {
        }

        @Override
        public void onNoneEnrolled() {
            FingerprintSetupNavigator.open(WithdrawSucActivity.this);
        }

        @Override
        public void onHwUnavailable() {
            ToastUtils.showToast(getString(R.string.fingerprint_unavailable));
        }

        @Override
        public void onUsepwd() {
            ToastUtils.showToast(getString(R.string.device_no_lock));
        }

        @Override
        public void onCancel() {
            ToastUtils.showToast(getString(R.string.fingerprint_cancel));
        }
    };


    /**
     * Back always sets result 4 before finishing, and WithdrawActivity treats 4 as a finished
     * withdrawal and closes itself. The super call still runs afterwards.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(4);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
