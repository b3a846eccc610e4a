/*
 * Runs the profile-completion form. initViews loads the country list, hooks observers for
 * countries, clicks and the user-info result, attaches focus listeners to two inputs, and makes
 * the agreement text clickable. Choosing a country returns with result code 33, which updates
 * countryCode and its label. validateInput checks the code field before submission. On resume, an
 * enabled fingerprint prompt saves the entered idCardEdit text as "user_password" on success, then
 * returns to MainActivity, the same exit used by cancel and hardware errors.
 */
package com.talvilix.app.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.talvilix.app.R;
import com.talvilix.app.bean.main.CountryListBean;
import com.talvilix.app.ui.login.mv.PerfectInformationViewModel;
import com.talvilix.app.ui.main.MainActivity;
import com.yihua.common.core.BaseActivity;

import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;
import java.util.List;

import com.hailong.biometricprompt.fingerprint.FingerprintCallback;

import agreement.PrivacyClickListener;
import agreement.TermsClickListener;
import app.databinding.PerfectInformationBaseBinding;
import app.navigation.FingerprintSetupNavigator;
import timer.SendCodeTimer;
import app.login.listeners.PerfectInformationClickObserver;
import app.login.listeners.PerfectInformationConfirmPasswordFocusListener;
import app.login.listeners.PerfectInformationCountryObserver;
import app.login.listeners.PerfectInformationPasswordFocusListener;
import app.login.listeners.PerfectInformationResultObserver;
import user.UserManager;

import nc.KeyboardHelper;
import nc.SharedPrefs;
import nc.ToastUtils;

/**
 * Opened by route path; socialId and socialType come from the launch intent through the injector.
 */
@Route(path = "/login/PerfectInformationActivity")
public class PerfectInformationActivity extends BaseActivity<PerfectInformationViewModel, PerfectInformationBaseBinding> {
    public static final int UNSET = 0;

    // Country list
    public List<CountryListBean> countryList = new ArrayList<>();
    // 选中的国家索引
    public int selectedCountryIndex = -1;
    // 选中的国家
    public CountryListBean selectedCountry;
    // Country Code
    public String countryCode = "234";

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_information;
    }

    public TermsClickListener termsAction = TermsClickListener.PERFECT_INFORMATION;
    public PrivacyClickListener privacyAction = PrivacyClickListener.PERFECT_INFORMATION;

    /**
     * Created in initViews around tipText, so it is null until initViews has run.
     */
    public SendCodeTimer inputHelper;

    @Autowired
    public String socialId;

    @Autowired
    public String socialType;

    public boolean passwordShown;

    public boolean confirmPasswordShown;

    @Override
    public void initViews() {
        // ADJUST_PAN moves the window so that the focused input stays visible, instead of resizing
        // the layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        logger.logEvent("PerfectInformationActivity", null);
        Log.d("Analytics", "PerfectInformationActivity");
        firebaseAnalytics.logEvent("PerfectInformationActivity", null);
        // Loading starts before the observer is added. LiveData sends its latest value to a new
        // observer, so a result that arrives early is not lost.
        viewModel.loadCountryList();

        viewModel.countryList.observe(this, new PerfectInformationCountryObserver(this));

        // Requires stored user info; if getUserInfo() returns null, this line throws.
        binding.titleText.setText(UserManager.getInstance().getUserInfo().getUsername());

        inputHelper = new SendCodeTimer(binding.tipText);

        viewModel.clickId.observe(this, new PerfectInformationClickObserver(this));

        // The two fields get different focus listeners, which receive this activity so that they
        // can change its state.
        binding.idCardEdit.setOnFocusChangeListener(new PerfectInformationPasswordFocusListener(this));
        binding.nameEdit.setOnFocusChangeListener(new PerfectInformationConfirmPasswordFocusListener(this));

        viewModel.userInfo.observe(this, new PerfectInformationResultObserver(this));

        KeyboardHelper.setup(this, binding.contentLayout);

        // Clickable terms and privacy links in the agreement text
        try {
            String str = getString(R.string.login_agree_page_tip);
            String str_terms_conditions = getString(R.string.login_terms_conditions);
            String str_privacy_center = getString(R.string.login_privacy_center);

            SpannableString spannableString = new SpannableString(str);

            // As on the login screen, a missing phrase gives index -1, setSpan throws, and the
            // catch leaves subtitleText unchanged.
            int startTerms = str.indexOf(str_terms_conditions);
            int startPrivacy = str.indexOf(str_privacy_center);

            spannableString.setSpan(new ClickableLinkSpan(termsAction), startTerms, startTerms + str_terms_conditions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableLinkSpan(privacyAction), startPrivacy, startPrivacy + str_privacy_center.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.subtitleText.setText(spannableString);
            binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception ignored) {
        }

    }

    /**
     * Only the colour changes here. The text is not bold, and because super.updateDrawState is not
     * called, the default link underline is not applied.
     */
    public final class ClickableLinkSpan extends ClickableSpan {
        private final View.OnClickListener listener;

        public ClickableLinkSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(androidx.core.content.ContextCompat.getColor(PerfectInformationActivity.this, R.color.theme_blue));
        }
    }

    /**
     * Fails when the code field is empty or only whitespace: it shows the invite-code tip, gives
     * the form a red border and returns false. Otherwise it restores the white border and returns
     * true.
     */
    public boolean validateInput() {
        if (TextUtils.isEmpty(binding.codeEdit.getText().toString().trim())) {
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(getResources().getString(R.string.tips_invite_code));
            binding.formLayout.setBackgroundResource(R.drawable.corners_bg_4399b6_red_1);
            return false;
        } else {
            binding.formLayout.setBackgroundResource(R.drawable.corners_bg_4399b6_white);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 选择国家,并设置电话前缀
        if (resultCode == 33) {
            countryCode = data.getStringExtra("code");
            binding.genderText.setText(countryCode + " >");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

        // As on the login screen, a prompt is built on every resume while fingerprint login is on.
        if (UserManager.isFingerprintEnabled()) {
            new FingerprintVerifyManager.Builder(this)
                    .callback(fingerprintCallback)
                    .build();
        }
    }

    public FingerprintCallback fingerprintCallback = new FingerprintCallback() {
        @Override
        public void onSucceeded() {
            // Saves the trimmed idCardEdit text under the same "user_password" key that
            // LoginSelectActivity reads for fingerprint login and for its saved-password image.
            SharedPrefs.putSharedValue("user_password", binding.idCardEdit.getText().toString().trim());
            UserManager.navigate("/main/MainActivity");
            MainActivity mainActivity = MainActivity.instance;
            if (mainActivity != null) {
                mainActivity.refreshFragments();
            }
            finish();
        }

        @Override
        public void onFailed() {
        }

        @Override
        public void onUsepwd() {
            ToastUtils.showToast(getString(R.string.s_sign_in_fingerprint_use_pwd));
        }

        @Override
        public void onCancel() {
            // Cancelling or a hardware error both skip the form and return to MainActivity with
            // its fragments refreshed.
            ToastUtils.showToast(getString(R.string.s_sign_in_fingerprint_cancel));
            UserManager.navigate("/main/MainActivity");
            MainActivity mainActivity = MainActivity.instance;
            if (mainActivity != null) {
                mainActivity.refreshFragments();
            }
            finish();
        }

        @Override
        public void onNoneEnrolled() {
            FingerprintSetupNavigator.handleNoneEnrolled(PerfectInformationActivity.this);
        }

        @Override
        public void onHwUnavailable() {
            ToastUtils.showToast(getString(R.string.s_sign_in_fingerprint_error));
            UserManager.navigate("/main/MainActivity");
            MainActivity mainActivity = MainActivity.instance;
            if (mainActivity != null) {
                mainActivity.refreshFragments();
            }
            finish();
        }
    };
}
