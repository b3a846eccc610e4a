/*
 * Drives the withdrawal form. On start it logs a screen event, asks WithdrawViewModel for the
 * withdrawal information, and attaches observers to the model's click, information, apply and
 * message streams, and those observers call back into this activity. The chosen card is kept in
 * userBank: showBankCard sets it, and updateSubmitButton and applyWithdraw read it. applyWithdraw
 * sends the signed apply request through the view model. onActivityResult handles a newly chosen
 * card, a request to refresh and a finished withdrawal.
 */
package com.talvilix.app.ui.other.wallet;

import android.content.Intent;
import android.text.InputType;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.wallet.observers.PayPasswordListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.bean.wallet.UserBankBean;
import com.talvilix.app.bean.wallet.WithdrawInformationBean;
import com.talvilix.app.widget.popup.CenterPayPasswordPopupView;
import com.talvilix.app.widget.popup.XPopupUtil;
import com.yihua.common.core.BaseActivity;

import analytics.AnalyticsTracker;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.databinding.WithdrawBinding;
import app.wallet.observers.WithdrawAmountWatcher;
import app.wallet.observers.WithdrawApplyCallback;
import app.wallet.observers.WithdrawClickObserver;
import app.wallet.observers.WithdrawHintObserver;
import app.wallet.observers.WithdrawInfoObserver;
import app.wallet.observers.WithdrawSuccessObserver;

import user.UserManager;

import nc.KeyboardHelper;
import nc.SignedFormBuilder;

import okhttp3.RequestBody;

import statusbar.StatusBarUtils;

@Route(path = "/wallet/WithdrawActivity")
public class WithdrawActivity extends BaseActivity<WithdrawViewModel, WithdrawBinding> {

    /**
     * Only ever set to true, and only by applyWithdraw once a request is about to be sent.
     */
    public boolean hasPendingChange;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created in initView through XPopupUtil, with a PayPasswordListener that holds this activity.
     */
    public CenterPayPasswordPopupView payPasswordPopup;
    /**
     * Stays null until showBankCard receives a card, and while it is null the submit button stays
     * grey.
     */
    public UserBankBean userBank;

    /**
     * currencySymbol is read from UserManager in initView. balance is assigned the pay password
     * given to applyWithdraw, not an amount.
     */
    public String currencySymbol, balance;

    public WithdrawInformationBean withdrawInformation;
    @Override
    public final int getLayoutId() {
        return R.layout.withdraw;
    }

    @Override
    public final void initView() {

        AnalyticsTracker tracker = new AnalyticsTracker(this, null);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The simple class name is used as the event name for the in-app tracker, for logcat and
        // for Firebase.
        String TAG = this.getClass().getSimpleName();
        tracker.logEvent(TAG, null);
        Log.d("Analytics", TAG);
        mFirebaseAnalytics.logEvent(TAG, null);


        currencySymbol = UserManager.getInstance().getCurrency();
        //Tap events
        viewModel.clickEvent.observe(this, new WithdrawClickObserver(this));

        //Obtain withdrawal information
        viewModel.loadWithdrawInformation();

        //Withdrawal information
        viewModel.withdrawInformation.observe(this, new WithdrawInfoObserver(this));

        //Payment password entry popup Settings
        payPasswordPopup = XPopupUtil.showCenterPayPasswordPopupView(this, new PayPasswordListener(this, 20));

        //Withdrew successfully
        viewModel.withdrawApply.observe(this, new WithdrawSuccessObserver(this));

        viewModel.message.observe(this, new WithdrawHintObserver(this));


        // Limits the keyboard to digits. WithdrawAmountWatcher then reacts to each edit of the
        // amount.
        binding.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etAmount.addTextChangedListener(new WithdrawAmountWatcher(this));
        // mSubmitAmount holds the user's currency, which is shown beside the amount field.
        String mSubmitAmount = UserManager.getInstance().getCurrency();
        binding.tvCurrency.setText(mSubmitAmount);
        // For withdraw type 2 the minimum warning is reworded. "bank card" is replaced before
        // "bank", so the whole phrase becomes "momo" and does not end up as "momo card".
        if (UserManager.getInstance().getWithdrawType() == 2)
        {
            String mMinimum = getString(R.string.minimum_warn);
            mMinimum = mMinimum.replace("bank card","momo");
            mMinimum = mMinimum.replace("bank","momo");
            binding.tvMinimum.setText(mMinimum);
        }
        KeyboardHelper.setupHideKeyboard(this, binding.llContent);
    }


    /**
     * A non-null card hides the note and shows the card's logo with a "name(account)" label. A
     * null card shows the note instead, reworded for withdraw type 2. The logo name is lower-cased
     * before StatusBarUtils.getDrawableId resolves it, because Android resource names are lower
     * case.
     */
    public final void showBankCard(UserBankBean userBankBean) {
        userBank = userBankBean;
        if (userBank != null) {
            binding.tvNote.setVisibility(View.GONE);
            binding.civAvatar.setVisibility(View.VISIBLE);
            binding.tvFee.setVisibility(View.VISIBLE);
            binding.tvFee.setText(userBank.getBank_name() + "(" + userBank.getBank_account() + ")");
            String logo = userBank.getBank_logo().toLowerCase(Locale.ROOT);
            binding.civAvatar.setImageResource(StatusBarUtils.getDrawableId(this, logo));
        } else {
            binding.tvNote.setVisibility(View.VISIBLE);
            binding.civAvatar.setVisibility(View.GONE);
            binding.tvFee.setVisibility(View.GONE);
            if (UserManager.getInstance().getWithdrawType() == 2)
            {
                // Replaces "bank account" with "momo" in the hint for the momo withdraw type.
                String mJumpBind = getString(R.string.bank_account_wallet_no).replace("bank account","momo");
                binding.tvNote.setText(mJumpBind);
            }
        }
    }

    /**
     * Sends the withdrawal of the amount to the chosen card with the pay password. The answer
     * reaches the pay-password popup through WithdrawSuccessObserver or WithdrawHintObserver.
     */
    public final void applyWithdraw(String amount, String password) {
        Map<String, String> params = new LinkedHashMap<>();
        // When logged out this returns before anything is changed, so hasPendingChange and balance
        // keep their earlier values.
        if (!UserManager.isLoggedIn()) {
            return;
        }
        hasPendingChange = true;
        // Handed to the result screen, which offers to keep it for paying by fingerprint.
        balance = password;
        params.put("token", UserManager.getInstance().getToken());
        // bank_id comes from the card most recently passed to showBankCard.
        params.put("bank_id", userBank.getBank_id());
        params.put("amount", amount);
        params.put("password", password);
        // The LinkedHashMap keeps the parameters in the order token, bank_id, amount, password
        // while they are made into the signed body.
        RequestBody body = SignedFormBuilder.buildSignedFormBody(params);
        viewModel.loading.setValue(true);
        // The callback is built around the view model, and initView observes that model's
        // withdrawApply and message streams.
        viewModel.request("gc/withdraw/apply", viewModel.api.applyWithdraw(body), new WithdrawApplyCallback(viewModel));
    }

    /**
     * The button turns blue only when the amount is non-empty, is not the text "0", and a card has
     * been chosen. The test compares text, so an entry such as "00" still enables it.
     */
    public final void updateSubmitButton(String amount) {
        if (UserManager.isEmpty(amount) || amount.equals("0") || userBank == null) {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_btn_gary);
            binding.tvSubmit.setTextColor(getResources().getColor(R.color.color_btn_gary));
        } else {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_btn_blue);
            binding.tvSubmit.setTextColor(getResources().getColor(R.color.color_333333));
        }
        // Update the edit icon
        if (UserManager.isEmpty(amount)) {
            binding.ivEdit.setImageResource(R.mipmap.edit_amount);
        } else {
            binding.ivEdit.setImageResource(R.mipmap.edit_amount_gray);
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 with result code 2 brings back a chosen card under "userBankBean". Result
        // codes 3 and 4 are acted on whatever the request code was.
        super.onActivityResult(requestCode, resultCode, data);
        // After returning, update to the latest default bank card
        if (requestCode == 2 && resultCode == 2) {
            userBank = (UserBankBean) data.getSerializableExtra("userBankBean");
            showBankCard(userBank);
            // Checks the button again, because the card may have changed between null and set.
            updateSubmitButton(binding.etAmount.getText().toString().trim());
        } else if (resultCode == 3) {
            // Refresh the withdrawal information
            viewModel.loadWithdrawInformation();
        } else if (resultCode == 4) {  //The withdrawal finished, close this screen too
            // Passing result 4 on lets the screen that opened this one close as well.
            // WithdrawSucActivity sends the same 4 when back is pressed.
            setResult(4);
            finish();
        }
    }
}
