/*
 * Runs the sign-up screen, which registers either by WhatsApp number (registerType 0, the first
 * tab) or by email. initView builds both tabs through createTabView, which records each tab's
 * TextView in tabViews so that updateTabStyle can restyle a tab by index. It then loads the
 * country list and attaches LiveData observers and focus listeners. submitRegister checks the
 * password, the country and the optional invite code in that order before posting a signed form to
 * gc/user/appregister. onActivityResult either takes a picked country code or leaves for the main
 * screen. onResume hides the keyboard and, when fingerprint login is on, starts a verification
 * whose callback decides where the user goes next.
 */
package com.talvilix.app.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import helper.TextHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.talvilix.app.R;
import com.talvilix.app.bean.main.CountryListBean;
import com.talvilix.app.ui.login.mv.SignUpViewModel;
import com.talvilix.app.ui.main.MainActivity;
import com.yihua.common.core.BaseActivity;
import com.yihua.common.core.BaseApplication;

import com.facebook.appevents.AppEventsLogger;

import com.hailong.biometricprompt.fingerprint.FingerprintCallback;

import app.databinding.SignUpBindingBase;
import app.login.callback.SignUpCallback;
import app.login.listeners.SignUpAccountFocusListener;
import app.login.listeners.SignUpClickObserver;
import app.login.listeners.SignUpCountryListObserver;
import app.login.listeners.SignUpErrorObserver;
import app.login.listeners.SignUpFocusListener;
import app.login.listeners.SignUpPasswordFocusListener;
import app.login.listeners.SignUpSuccessObserver;
import app.login.listeners.SignUpTabListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import user.UserManager;

import nc.KeyboardHelper;
import nc.SharedPrefs;
import nc.SignedFormBuilder;
import nc.ToastUtils;

import app.navigation.FingerprintSetupNavigator;

import device.DeviceUtils;
import timer.SendCodeTimer;

import okhttp3.RequestBody;

@Route(
        path = "/login/SignUpActivity"
)
public class SignUpActivity extends BaseActivity<SignUpViewModel, SignUpBindingBase> {
    /**
     * 0 selects the phone path in submitRegister, where username and phone are the country code
     * plus the number; any other value uses the email text as the username.
     */
    public int registerType = 0;

    /**
     * Prefixed to the trimmed phone number, so "8012345678" becomes "2348012345678". It is
     * replaced by the "code" extra returned to onActivityResult.
     */
    public String countryCode = "234";

    /**
     * Must be set before submitRegister gets past its country check; its id is sent as country_id.
     */
    public CountryListBean selectedCountry;

    public List<CountryListBean> countryList = new ArrayList<>();

    public SendCodeTimer whatsAppHelper;

    public SendCodeTimer emailHelper;

    public int selectedTabIndex = -1;
    // 各标签中的文字控件
    public ArrayList tabViews = new ArrayList();

    /**
     * Applies the selected or normal colour and background to the TextView at index. It does
     * nothing when index is not below the number of tabs created so far, for example index 2 with
     * two tabs.
     */
    public final void updateTabStyle(boolean match, int index) {
        if (match) {
            if (tabViews != null && tabViews.size() > index) {
                ((TextView) tabViews.get(index)).setTextColor(getResources().getColor(R.color.tab_text_selected));
                ((TextView) tabViews.get(index)).setBackgroundResource(R.drawable.bg_8e_98_r15);
            }
        } else if (tabViews != null && tabViews.size() > index) {
            ((TextView) tabViews.get(index)).setTextColor(getResources().getColor(R.color.tab_text_normal));
            ((TextView) tabViews.get(index)).setBackgroundResource(R.drawable.bg_f7_r15);
        }
    }
    /**
     * Inflates the tab layout without a parent and keeps the layout's own text when str is empty.
     * It appends the TextView to tabViews, so the order of calls fixes each tab's index.
     */
    public final View createTabView(String str) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_short_film_two_tab, null);
        TextView tabName = (TextView) inflate.findViewById(R.id.tv_tab_name);
        if (!TextUtils.isEmpty(str)) {
            tabName.setText(str);
        }
        tabName.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.tab_text_normal));
        tabViews.add(tabName);
        return inflate;
    }

    /**
     * Reads the email from codeEditText; an empty field shows email_empty on privacyLinkButton
     * along with the error background. Otherwise it asks the view model to check the name, so a
     * true result only means the field was non-empty, not that the name is free.
     */
    public static boolean validateEmail(SignUpActivity signUpActivity) {
        String email = TextHelper.getText(signUpActivity.binding.codeEditText);
        if (TextUtils.isEmpty(email)) {
            signUpActivity.binding.privacyLinkButton.setVisibility(View.VISIBLE);
            signUpActivity.binding.privacyLinkButton.setText(signUpActivity.getResources().getString(R.string.email_empty));
            signUpActivity.binding.codeInputLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        }
        signUpActivity.binding.privacyLinkButton.setVisibility(View.GONE);
        signUpActivity.viewModel.checkUsername(email);
        signUpActivity.binding.codeInputLayout.setBackgroundResource(R.drawable.bg_4a_while_r15);
        return true;
    }
    /**
     * Follows the same pattern for the WhatsApp number: an empty field fails with
     * whatsapp_number_empty. Otherwise the checked name is countryCode plus the trimmed number,
     * which matches what submitRegister sends as the username.
     */
    public static boolean validatePhone(SignUpActivity signUpActivity) {
        String account = signUpActivity.binding.phoneEditText.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            signUpActivity.binding.submitButton.setVisibility(View.VISIBLE);
            signUpActivity.binding.submitButton.setText(signUpActivity.getResources().getString(R.string.whatsapp_number_empty));
            signUpActivity.binding.footerLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        }
        String phone = signUpActivity.countryCode + signUpActivity.binding.phoneEditText.getText().toString().trim();
        signUpActivity.viewModel.checkUsername(phone);
        signUpActivity.binding.footerLayout.setBackgroundResource(R.drawable.bg_4a_while_r15);
        return true;
    }

    /**
     * Both an empty field and a length outside 5 to 20 inclusive show password_length_error on
     * sendCodeButton; for example, 5 and 20 characters pass, while 4 and 21 fail.
     */
    public final boolean validatePassword() {
        String password = TextHelper.getText(this.binding.passwordEditText);
        if (TextUtils.isEmpty(password)) {
            this.binding.sendCodeButton.setVisibility(View.VISIBLE);
            this.binding.sendCodeButton.setText(getResources().getString(R.string.password_length_error));
            this.binding.passwordInputLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        } else if (password.length() < 5 || password.length() > 20) {
            this.binding.sendCodeButton.setVisibility(View.VISIBLE);
            this.binding.sendCodeButton.setText(getResources().getString(R.string.password_length_error));
            this.binding.passwordInputLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
            return false;
        } else {
            this.binding.passwordInputLayout.setBackgroundResource(R.drawable.bg_4a_while_r15);
            this.binding.sendCodeButton.setVisibility(View.GONE);
            return true;
        }
    }
    public static final int initialFlag;

    static {
        initialFlag = 0;
    }

    public boolean codeVerified;
    public boolean emailSelected;
    public boolean phoneTabSelected;

    /**
     * Handles the outcomes of the fingerprint check started in onResume. Success, cancel and
     * missing hardware all open the main screen, refresh MainActivity.instance if it exists, and
     * finish. onUsepwd only shows a toast and onFailed does nothing, so in those cases the user
     * stays on this screen.
     */
    public FingerprintCallback fingerprintCallback = new FingerprintCallback() {
        @Override
        public final void onNoneEnrolled() {
            // With no enrolled fingerprint, control passes to the setup screen without finishing
            // this one.
            FingerprintSetupNavigator.open(SignUpActivity.this);
        }

        @Override
        public final void onSucceeded() {
            // The trimmed password is saved under "user_password" before navigating away.
            SharedPrefs.putSharedValue("user_password", SignUpActivity.this.binding.passwordEditText.getText().toString().trim());
            UserManager.navigate("/main/MainActivity");
            // MainActivity.instance may be null when no main screen exists, and in that case the
            // refresh is skipped.
            if (MainActivity.instance != null) {
                MainActivity.instance.refreshFragments();
            }
            SignUpActivity.this.finish();
        }

        @Override
        public final void onCancel() {
            ToastUtils.showToast(SignUpActivity.this.getString(R.string.fingerprint_setup_cancelled));
            UserManager.navigate("/main/MainActivity");
            if (MainActivity.instance != null) {
                MainActivity.instance.refreshFragments();
            }
            SignUpActivity.this.finish();
        }

        @Override
        public final void onUsepwd() {
            ToastUtils.showToast(SignUpActivity.this.getString(R.string.fingerprint_use_password));
        }

        @Override
        public final void onFailed() {
        }

        @Override
        public final void onHwUnavailable() {
            ToastUtils.showToast(SignUpActivity.this.getString(R.string.fingerprint_hardware_unavailable));
            UserManager.navigate("/main/MainActivity");
            if (MainActivity.instance != null) {
                MainActivity.instance.refreshFragments();
            }
            SignUpActivity.this.finish();
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sign_up;
    }


   @Override
    public final void initView() {
     getWindow().setSoftInputMode(32);
        // The same event name is logged to both Facebook and Firebase analytics each time initView
        // runs.
        AppEventsLogger analytics = AppEventsLogger.newLogger(this);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("SignUpActivity", null);
        Log.d("Analytics", "SignUpActivity");
        mFirebaseAnalytics.logEvent("SignUpActivity", null);

       // Tabs are added WhatsApp first, then Email, so their indexes 0 and 1 match registerType
       // and the positions in tabViews.
       this.binding.typePicker.addTab(this.binding.typePicker.newTab().setCustomView(createTabView("WhatsApp")));
       this.binding.typePicker.addTab(this.binding.typePicker.newTab().setCustomView(createTabView("Email")));


       this.binding.typePicker.addOnTabSelectedListener(new SignUpTabListener(this));


       // Tabs are created with the normal colour, so the tab matching the starting registerType
       // has to be highlighted here by hand.
       updateTabStyle(true, registerType);

       this.viewModel.loadCountryList();

       this.viewModel.countryList.observe(this, new SignUpCountryListObserver(this));

       // There is one countdown timer per tab: the WhatsApp one is bound to titleText and the
       // email one to termsLinkButton.
       whatsAppHelper = new SendCodeTimer(this.binding.titleText);
       emailHelper = new SendCodeTimer(this.binding.termsLinkButton);

       this.viewModel.usernameError.observe(this, new SignUpErrorObserver(this));

       this.viewModel.clickId.observe(this, new SignUpClickObserver(this));
       this.binding.codeEditText.setOnFocusChangeListener(new SignUpFocusListener(this));
       this.binding.phoneEditText.setOnFocusChangeListener(new SignUpPasswordFocusListener(this));
       this.binding.passwordEditText.setOnFocusChangeListener(new SignUpAccountFocusListener(this));
       this.viewModel.userInfo.observe(this, new SignUpSuccessObserver(this));
       KeyboardHelper.bind(this, this.binding.scrollView);


   }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 30 is checked first and leads to the main screen whatever the result code.
        // Otherwise, result 33 with data sets countryCode and shows it as, for example, "234 >".
        if (i == 30) {
            UserManager.navigate("/main/MainActivity");
            if (MainActivity.instance != null) {
                MainActivity.instance.refreshFragments();
            }
            finish();
        } else if (i2 == 33 && intent != null) {
            this.countryCode = intent.getStringExtra("code");
            this.binding.countryText.setText(this.countryCode + " >");
        }
    }

    /**
     * Stops at the first failed check, in the order password, country, invite code; each failure
     * shows its own message and error background. The form is built and sent only when all three
     * checks pass.
     */
    public static void submitRegister(SignUpActivity signUpActivity) {
        String str;
        String str2;
        if (signUpActivity.validatePassword()) {
            CountryListBean country = signUpActivity.selectedCountry;
            boolean z = false;
            if (country == null) {
                signUpActivity.binding.noticeText.setVisibility(View.VISIBLE);
                signUpActivity.binding.noticeText.setText("Please select country");
                signUpActivity.binding.tabRowLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
            } else {
                signUpActivity.binding.noticeText.setVisibility(View.GONE);
                signUpActivity.binding.tabRowLayout.setBackgroundResource(R.drawable.bg_4a_while_r15);
                String code = TextHelper.getText(signUpActivity.binding.inviteEditText);
                // 邀请码可不填，填写时须为 6~7 位
                if (!TextUtils.isEmpty(code) && (code.length() < 6 || code.length() > 7)) {
                    signUpActivity.binding.errorMessage.setVisibility(View.VISIBLE);
                    signUpActivity.binding.errorMessage.setText(signUpActivity.getResources().getString(R.string.invite_code_length_error));
                    signUpActivity.binding.inviteInputLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
                } else {
                    signUpActivity.binding.inviteInputLayout.setBackgroundResource(R.drawable.bg_4a_while_r15);
                    z = true;
                }
                if (z) {

                    String password = TextHelper.getText(signUpActivity.binding.passwordEditText);
                    String referralCode = TextHelper.getText(signUpActivity.binding.inviteEditText);
                    // On the phone path, username and phone carry the same prefixed number. On the
                    // email path, username is the email text and phone stays empty, so phone is
                    // left out of the form.
                    if (signUpActivity.registerType == 0) {
                        String registerAccount = signUpActivity.countryCode + signUpActivity.binding.phoneEditText.getText().toString().trim();
                        str = registerAccount;
                        str2 = registerAccount;
                    } else {
                        str2 = TextHelper.getText(signUpActivity.binding.codeEditText);
                        str = "";
                    }

                    String deviceNo = DeviceUtils.getDeviceId(BaseApplication.instance);
                    SignUpViewModel viewModel = signUpActivity.viewModel;
                    String countryId = signUpActivity.selectedCountry.getId();
                    // Required keys go in first and optional ones are added only when non-empty;
                    // LinkedHashMap keeps that insertion order.
                    Map<String, String> map = new LinkedHashMap<>();
                    map.put("username", str2);
                    map.put("password", password);
                    map.put("country_id", countryId);
                    map.put("device_no", deviceNo);
                    if (!TextUtils.isEmpty(str)) {
                        map.put("phone", str);
                    }
                    if (!TextUtils.isEmpty(referralCode)) {
                        map.put("recommend_code", referralCode);
                    }
                    // The push token is sent only when one has been stored.
                    String pushToken = (String) SharedPrefs.getSharedValue("push_device_token", "");
                    if (!TextUtils.isEmpty(pushToken)) {
                        map.put("push_device_token", pushToken);
                    }
                    RequestBody body = SignedFormBuilder.build(map);
                    // Loading is raised before the request is issued.
                    viewModel.loading.setValue(Boolean.TRUE);
                    viewModel.request("gc/user/appregister", viewModel.api.register(body), new SignUpCallback(viewModel, str2));

                    // Logged right after the request is handed off, without waiting for
                    // SignUpCallback. The time is in whole seconds, so 1234567 ms becomes 1234.
                    signUpActivity.viewModel.reportAnalysis("register_before", System.currentTimeMillis() / 1000L);
                }
            }
        }
    }


   @Override
    public final void onResume() {
        super.onResume();

        // 强制隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The service can be null, and then hiding is skipped. Using the decor view's token hides
        // the keyboard whichever field has focus.
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }


        // 已开启指纹登录时发起指纹验证
        if (UserManager.isFingerprintEnabled()) {
            // Runs on every resume, so returning to this screen starts a fresh fingerprint check;
            // fingerprintCallback handles the outcome.
            new FingerprintVerifyManager.Builder(this)
                    .callback(fingerprintCallback)
                    .build();
        }
    }




}
