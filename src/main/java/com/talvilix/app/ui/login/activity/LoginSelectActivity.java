/*
 * Runs the login-choice screen, which offers password, fingerprint and social sign-in. initViews
 * sets up analytics events, shows or hides options based on saved preferences, and makes the terms
 * and privacy text clickable. Social results arrive through handleMessage, which sends data codes
 * to handleSocialLogin. handleSocialLogin builds a signed form and starts the Facebook or Google
 * request on the view model. On each resume, if fingerprint login is enabled, a prompt logs in
 * with the stored username and password. Back, fingerprint cancel and hardware errors all return
 * to MainActivity, refresh its fragments, and close this screen.
 */
package com.talvilix.app.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.talvilix.app.R;
import com.talvilix.app.bean.account.FacebookUserBean;
import com.talvilix.app.bean.main.GoogleLoginUserBean;
import com.talvilix.app.ui.login.mv.LoginViewModel;
import com.talvilix.app.ui.main.MainActivity;
import com.talvilix.app.widget.popup.XPopupUtil;
import com.yihua.common.core.BaseActivity;
import com.yihua.common.core.BaseApplication;

import com.facebook.appevents.AppEventsLogger;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.hailong.biometricprompt.fingerprint.FingerprintCallback;

import agreement.PrivacyClickListener;
import agreement.TermsClickListener;
import app.login.callback.FacebookLoginCallback;
import app.login.callback.GoogleLoginCallback;
import app.databinding.LoginBaseBinding;
import app.navigation.FingerprintSetupNavigator;
import device.DeviceUtils;
import app.login.listeners.LoginSelectEventObserver;
import app.login.listeners.LoginSelectOkListener;
import app.login.listeners.LoginSelectPlatformListener;
import user.UserManager;

import nc.SharedPrefs;
import nc.SignedFormBuilder;
import nc.ToastUtils;

import okhttp3.RequestBody;

import statusbar.StatusBarUtils;

/**
 * Opened by route path; implements Handler.Callback so that social-login results can be passed in
 * as Message objects.
 */
@Route(path = "/login/LoginSelectActivity")
public class LoginSelectActivity extends BaseActivity<LoginViewModel, LoginBaseBinding> implements Handler.Callback {

    /**
     * Set from the intent by the injector, then passed unchanged to both social-login callbacks
     * and to viewModel.login.
     */
    @Autowired
    public int sourceFragment;

    public static final int DEFAULT_SOURCE = 0;

    /**
     * Loaded from preferences in initViews and used later by the fingerprint success callback, so
     * initViews must run before a fingerprint login.
     */
    public String username;

    @Override
    public boolean handleMessage(Message msg) {
        // Codes 1 and 2 carry a result map in msg.obj, for Facebook and Google; 3 means failure
        // and 4 means cancel. Any other code is ignored. A non-map obj in cases 1 or 2 would throw
        // ClassCastException.
        switch (msg.what) {
            case 1:
                handleSocialLogin(1, (HashMap<String, Object>) msg.obj);
                break;
            case 2:
                handleSocialLogin(2, (HashMap<String, Object>) msg.obj);
                break;
            case 3:
                //失败
                ToastUtils.showToast("Login Failed!");
                break;
            case 4:
                //取消
                ToastUtils.showToast("Login Cancel!");
                break;
        }
        // Returning false tells Handler to also run its own handleMessage after this callback.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_select;
    }

    @Override
    public void initViews() {
        // The class's simple name is sent as the event name to both the Facebook and Firebase
        // loggers, and to logcat.
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        String simpleName = getClass().getSimpleName();
        logger.logEvent(simpleName, null);
        Log.d("Analytics", simpleName);
        firebaseAnalytics.logEvent(simpleName, null);
        username = (String) SharedPrefs.getSharedValue("username", "");
        String toSetUserPassword = (String) SharedPrefs.getSharedValue("user_password", "");
        // The image shows only when a password has been saved. INVISIBLE keeps its space in the
        // layout, so nothing moves when the state changes.
        if (!TextUtils.isEmpty(toSetUserPassword)) {
            binding.firstImage.setVisibility(View.VISIBLE);
        } else {
            binding.firstImage.setVisibility(View.INVISIBLE);
        }

        String facebookDisable = (String) SharedPrefs.getSharedValue("facebook_disable", "");
        // The layout shows only when the stored value is exactly "1"; an empty value or any other
        // string hides it.
        if (!TextUtils.isEmpty(facebookDisable)) {
            if (facebookDisable.equals("1")) {
                binding.thirdLayout.setVisibility(View.VISIBLE);
            } else {
                binding.thirdLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.thirdLayout.setVisibility(View.INVISIBLE);
        }
        // The observer gets the saved password read above, so click handling uses the value from
        // this initViews call, not a later one.
        viewModel.clickId.observe(this, new LoginSelectEventObserver(this, toSetUserPassword));

        // Clickable terms and privacy links in the agreement text
        try {
            String str = getString(R.string.login_agree_page_tip);
            String str_terms_conditions = getString(R.string.login_terms_conditions);
            String str_privacy_center = getString(R.string.login_privacy_center);

            SpannableString spannableString = new SpannableString(str);

            // indexOf returns -1 if a phrase is missing; setSpan then throws and the empty catch
            // leaves the label unchanged. For example, with tip "Agree to Terms" and phrase
            // "Terms", the span covers 9 to 14.
            int startTerms = str.indexOf(str_terms_conditions);
            int startPrivacy = str.indexOf(str_privacy_center);

            spannableString.setSpan(new ClickableLinkSpan(termsAction), startTerms, startTerms + str_terms_conditions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableLinkSpan(privacyAction), startPrivacy, startPrivacy + str_privacy_center.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.label.setText(spannableString);
            binding.label.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception ignored) {
        }
    }

    /**
     * Field initialisers run at construction, so both listeners exist before initViews attaches
     * them to the spans.
     */
    public TermsClickListener termsAction = TermsClickListener.LOGIN_SELECT;
    public PrivacyClickListener privacyAction = PrivacyClickListener.LOGIN_SELECT;

    /**
     * Forwards span clicks to the given listener. The text is drawn in theme blue and bold, and
     * because super.updateDrawState is not called, the default link underline and colour are
     * skipped.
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
            ds.setColor(androidx.core.content.ContextCompat.getColor(LoginSelectActivity.this, R.color.theme_blue));
            ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * Pulls the id, name, email and "platform" entries from the map. The "platform" value is
     * parsed as JSON into a user bean. Type 1 goes to the Facebook endpoint and any other type
     * goes to Google. A null map returns without any request.
     */
    public void handleSocialLogin(int type, HashMap<String, Object> data) {
        if (data == null) {
            return;
        }
        String social_id = "";
        String social_name = "";
        String social_email = "";
        String social_token = "";
        String social_icon = "";
        // Each matching value is cast to String, so a value of another type throws
        // ClassCastException. Keys that are missing leave the field as "".
        for (java.util.Map.Entry<String, Object> entry : data.entrySet()) {
            if (entry.getKey().equals("id")) {
                social_id = (String) entry.getValue();
            }
            if (entry.getKey().equals("name")) {
                social_name = (String) entry.getValue();
            }
            if (entry.getKey().equals("email")) {
                social_email = (String) entry.getValue();
            }
            if (entry.getKey().equals("platform")) {
                social_token = (String) entry.getValue();
            }
        }
        // This is null only if "platform" was present with a null value. If the key is absent the
        // value stays "", Gson returns null for it, and the null-bean check below returns early.
        if (social_token == null) {
            return;
        }
        if (type == 1) {
            FacebookUserBean facebookUserBean = new Gson().fromJson(social_token, FacebookUserBean.class);
            if (facebookUserBean == null) {
                return;
            }
            String facebook_token = facebookUserBean.getToken();
            social_icon = facebookUserBean.getIcon();
            LoginViewModel modelView = viewModel;
            // The LinkedHashMap keeps fields in insertion order when SignedFormBuilder turns them
            // into the request body.
            Map<String, String> params = new LinkedHashMap<>();
            params.put("social_id", social_id);
            params.put("facebook_token", facebook_token);
            params.put("social_name", social_name);
            params.put("social_email", social_email);
            params.put("social_picture", social_icon);
            params.put("device_no", DeviceUtils.getDeviceId(BaseApplication.context));
            String pushDeviceToken = (String) SharedPrefs.getSharedValue("push_device_token", "");
            // The push token is sent only when one has been stored; an empty preference leaves the
            // key out entirely.
            if (!TextUtils.isEmpty(pushDeviceToken)) {
                params.put("push_device_token", pushDeviceToken);
            }
            RequestBody body = SignedFormBuilder.build(params);
            // Loading is raised before the request starts. LiveData.setValue must be called on the
            // main thread, so this method is meant to run there.
            modelView.loading.setValue(Boolean.TRUE);
            modelView.request("gc/social/facebookLogin", modelView.apiService.loginWithFacebook(body),
                    new FacebookLoginCallback(modelView, this, sourceFragment));
        } else {
            GoogleLoginUserBean googleLoginUserBean = new Gson().fromJson(social_token, GoogleLoginUserBean.class);
            if (googleLoginUserBean == null) {
                return;
            }
            // For Google, the id, name and email from the bean replace the values read from the
            // map. No picture and no token is sent.
            social_id = googleLoginUserBean.getUserID();
            social_name = googleLoginUserBean.getNickname();
            social_email = googleLoginUserBean.getEmail();

            LoginViewModel modelView = viewModel;
            Map<String, String> params = new LinkedHashMap<>();
            params.put("social_id", social_id);
            params.put("social_name", social_name);
            params.put("social_email", social_email);
            params.put("device_no", DeviceUtils.getDeviceId(BaseApplication.context));
            String pushDeviceToken = (String) SharedPrefs.getSharedValue("push_device_token", "");
            if (!TextUtils.isEmpty(pushDeviceToken)) {
                params.put("push_device_token", pushDeviceToken);
            }
            RequestBody body = SignedFormBuilder.build(params);
            modelView.loading.setValue(Boolean.TRUE);
            modelView.request("gc/social/googleLogin", modelView.apiService.loginWithGoogle(body),
                    new GoogleLoginCallback(modelView, this, sourceFragment));
        }
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.applyStatusBar(this, true);
    }

    /**
     * Looks up the ShareSDK platform by name and attaches a listener bound to this activity.
     * showUser(null) then asks the platform for the current user's profile, and the outcome is
     * reported to that listener.
     */
    public static void loginWithPlatform(
            LoginSelectActivity activity, String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(new LoginSelectPlatformListener(activity, platformName, platform));
        platform.showUser(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 30 is handled, and the result code is ignored: any return with that
        // code sends the user back to the main screen.
        if (requestCode == 30) {
            UserManager.navigate("/main/MainActivity");
            MainActivity mainActivity = MainActivity.instance;
            if (mainActivity != null) {
                mainActivity.refreshFragments();
            }
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key leaves to MainActivity and finishes this screen. The event is still passed
        // to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UserManager.navigate("/main/MainActivity");
            MainActivity mainActivity = MainActivity.instance;
            if (mainActivity != null) {
                mainActivity.refreshFragments();
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any soft keyboard left open when the screen comes back.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

        // A new prompt is built on every resume while fingerprint login is on, so returning from
        // the background shows it again.
        if (UserManager.isFingerprintEnabled()) {
            new FingerprintVerifyManager.Builder(this)
                    .callback(fingerprintCallback)
                    .build();
        }
    }

    public FingerprintCallback fingerprintCallback = new FingerprintCallback() {

        @Override
        public void onSucceeded() {
            // Signs in with the username read in initViews and the password saved in preferences.
            // If either was never stored, "" is sent.
            String deviceNo = DeviceUtils.getDeviceId(BaseApplication.context);
            String password = (String) SharedPrefs.getSharedValue("user_password", "");
            viewModel.login(LoginSelectActivity.this, sourceFragment, username, password, deviceNo);
        }

        @Override
        public void onFailed() {
        }

        @Override
        public void onUsepwd() {
            ToastUtils.showToast(getString(R.string.s_sign_in_fingerprint_use_pwd));
        }

        // Cancelling the prompt leaves the screen in the same way as the back key does.
        @Override
        public void onCancel() {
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
            // With no fingerprint enrolled, the navigator is asked to handle it and this screen
            // stays open.
            FingerprintSetupNavigator.handleNoneEnrolled(LoginSelectActivity.this);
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

    /**
     * Type 0 shows the terms text and any other value shows the privacy text. The same type is
     * passed to the OK listener so that it knows which dialog was confirmed.
     */
    public static void showConfirmDialog(LoginSelectActivity activity, int type) {
        String strTitle;
        String strContent;

        if (type == 0) {
            strTitle = activity.getString(R.string.terms_and_conditions);
            strContent = activity.getString(R.string.terms_and_conditions_content);
        } else {
            strTitle = activity.getString(R.string.privacy_policy);
            strContent = activity.getString(R.string.privacy_policy_content);
        }

        XPopupUtil.showCenterHintTwoPopupView(activity, strTitle, strContent,
                1, new LoginSelectOkListener(activity, type));
    }
}
