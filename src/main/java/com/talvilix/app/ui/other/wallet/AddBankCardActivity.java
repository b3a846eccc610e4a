/*
 * Screen for adding a payout account. It logs a screen-view event and wires four view-model
 * LiveData streams and two text watchers to helper classes that each receive this activity. The
 * helpers read and change the public fields here, so bankList, selectedBankIndex, bankCode and
 * isFormValid are shared through the activity instance rather than passed between calls. When the
 * user's account type is 2, the form is relabelled. showBankList opens or refreshes the bank
 * picker from bankList, and updateSubmitButton recomputes the form's validity from the current
 * inputs.
 */
package com.talvilix.app.ui.other.wallet;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import analytics.AnalyticsTracker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lxj.xpopup.core.BasePopupView;
import com.talvilix.app.R;
import com.talvilix.app.bean.wallet.CategoryBean;
import com.talvilix.app.widget.popup.BottomBankListPopupView;
import com.talvilix.app.widget.popup.XPopupUtil;
import com.yihua.common.core.BaseActivity;

import app.databinding.AddBankCardBinding;

import java.util.List;

import app.wallet.observers.AddBankCardClickObserver;
import app.wallet.observers.AddBankCardTextWatcher;
import app.wallet.observers.AddBankCardTransferWatcher;
import app.wallet.observers.AddBankSuccessObserver;
import app.wallet.observers.BankSelectListener;
import app.wallet.observers.CategoryListObserver;
import app.wallet.observers.VerifyNameObserver;

import helper.TextHelper;

import user.UserManager;

import nc.KeyboardHelper;

/**
 * Registered under this route path. BankCardActivity's footer button navigates here with request
 * code 2.
 */
@Route(path = "/wallet/AddBankCardActivity")
public class AddBankCardActivity extends BaseActivity<AddBankCardViewModel, AddBankCardBinding> {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Bank choices given to the picker in showBankList. The field is null until something assigns
     * it.
     */
    public List<CategoryBean> bankList;
    /**
     * -1 means no bank has been chosen yet. The value is handed to the picker popup as its current
     * selection.
     */
    public int selectedBankIndex = -1;
    /**
     * Holds the result of the last updateSubmitButton run. It stays false until a name and either
     * a card number or a bank code are present.
     */
    public boolean isFormValid = false;
    public CategoryBean selectedBank;
    public BottomBankListPopupView bankListPopup;
    /**
     * Empty until a bank is chosen. updateSubmitButton accepts a non-empty code in place of a card
     * number.
     */
    public String bankCode = "";
    public int accountType;

    /**
     * Filled in initView from the logged-in user.
     */
    public String countryId = "";
    /**
     * Set to the current time in milliseconds when initView runs.
     */
    public long startTime = 0L;


    @Override
    public final int getLayoutId() {
        return R.layout.add_bank_card;
    }

    @Override
    public final void initView() {
        // Each opening of the screen is reported under the class's simple name to the app's
        // tracker and to Firebase, and is also written to the debug log.
        AnalyticsTracker tracker = new AnalyticsTracker(this, null);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        String simpleName = getClass().getSimpleName();
        tracker.logEvent(simpleName, null);
        Log.d("Analytics", simpleName);
        analytics.logEvent(simpleName, null);
        startTime = System.currentTimeMillis();
        countryId = UserManager.getInstance().getCountryId();
        // Each observer is built with this activity, so its callbacks can reach the public fields
        // and the static helpers below.
        viewModel.clickEvent.observe(this, new AddBankCardClickObserver(this));
        viewModel.categoriesLiveData.observe(this, new CategoryListObserver(this));
        viewModel.bankLiveData.observe(this, new AddBankSuccessObserver(this));
        viewModel.verifyLiveData.observe(this, new VerifyNameObserver(this));


        // Read once per initView. The relabelling below does not rerun if the account type changes
        // later.
        accountType = UserManager.getInstance().getAccountType();
        // Account type 2 uses mobile money instead of a bank account
        if (accountType == 2) {
            // replace only matches the exact lowercase phrase. If the resource text lacks it, the
            // string is shown unchanged.
            binding.agreementText.setText(getString(R.string.ext_56).replace("bank account", "momo"));

            binding.limitText.setText("Momo Type");
            binding.nextText.setHint(getString(R.string.ext_1007).replace("bank", "type"));
            binding.cardTypeText.setText("Account Name");
            binding.feeText.setText("Momo Number");
            binding.tipText.setVisibility(View.GONE);

            binding.nextText.setHint(getResources().getString(R.string.ext_1007).replace("bank", "momo type"));
        }

        // The name field and the card-number field each get their own watcher, both built around
        // this activity.
        binding.nameInput.addTextChangedListener(new AddBankCardTransferWatcher(this));
        binding.cardNumberInput.addTextChangedListener(new AddBankCardTextWatcher(this));

        KeyboardHelper.setup(this, binding.bankLayout);
    }


    /**
     * A popup already showing only gets the new list. Otherwise a new popup is opened and kept, so
     * the next call finds it showing and only refreshes its data.
     */
    public static void showBankList(AddBankCardActivity activity) {
        BasePopupView popup = activity.bankListPopup;
        if (popup != null && popup.isShow()) {
            activity.bankListPopup.setDataSetChanged(activity.bankList);
        } else {
            activity.bankListPopup = XPopupUtil.showBankListPopupView(
                    activity,
                    activity.bankList,
                    "",
                    activity.selectedBankIndex,
                    new BankSelectListener(activity));
        }
    }


    // The submit button is enabled once a name and either a card number or a bank are given
    public static void updateSubmitButton(AddBankCardActivity activity) {
        // Example: a name of "   " trims to empty, so the form is invalid even if a card number or
        // bank code is present.
        String cardNumber = TextHelper.getText(activity.binding.cardNumberInput);
        String name = activity.binding.nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            activity.binding.submitButton.setBackgroundResource(R.drawable.sha_gray_corners_8);
            activity.isFormValid = false;
        } else if (!TextUtils.isEmpty(cardNumber) || !TextUtils.isEmpty(activity.bankCode)) {
            activity.binding.submitButton.setBackgroundResource(R.drawable.sha_gradient_orange_corners_8);
            activity.isFormValid = true;
        } else {
            activity.binding.submitButton.setBackgroundResource(R.drawable.sha_gray_corners_8);
            activity.isFormValid = false;
        }
    }


}
