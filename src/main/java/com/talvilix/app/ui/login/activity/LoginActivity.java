/*
 * Runs the login screen. initView prefills the account from the saved "username" preference,
 * registers LiveData observers for clicks, account status and user info, and attaches focus
 * listeners to both input fields. The static validators check field lengths and show the error
 * state. On each resume, if fingerprint login is enabled, a prompt is built around
 * fingerprintCallback. Fingerprint cancel, hardware unavailable, request code 30 and the back key
 * all end the same way: navigate to /main/MainActivity, refresh MainActivity if an instance
 * exists, then finish.
 */
package com.talvilix.app.ui.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.talvilix.app.R;
import com.talvilix.app.ui.login.mv.LoginViewModel;
import com.talvilix.app.ui.main.MainActivity;
import com.yihua.common.core.BaseActivity;
import com.yihua.common.core.BaseApplication;

import app.databinding.LoginBinding;
import com.hailong.biometricprompt.fingerprint.FingerprintCallback;
import app.login.listeners.LoginAccountFocusListener;
import app.login.listeners.LoginAccountStatusObserver;
import app.login.listeners.LoginEventObserver;
import app.login.listeners.LoginPasswordFocusListener;
import app.login.listeners.LoginUserInfoObserver;

import helper.TextHelper;

import analytics.AnalyticsTracker;

import user.UserManager;

import nc.KeyboardHelper;
import nc.SharedPrefs;
import nc.ToastUtils;

import device.DeviceUtils;

import app.navigation.FingerprintSetupNavigator;

@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseActivity<LoginViewModel,LoginBinding> {

    public boolean passwordMasked=true;
    /**
     * Chooses the fingerprint success branch. When false, the app logs in with the stored
     * password; when true, it only saves the typed password and moves on.
     */
    public boolean savePasswordOnly=false;
    /**
     * Loaded from preferences in initView and used as the account for fingerprint login.
     */
    public String username;
    public static final int DEFAULT_SOURCE_FRAGMENT = 0;
    /**
     * Injected from the "sourceFragment" intent extra and passed into viewModel.login.
     */
    @Autowired
    public int sourceFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.login;
    }

    /**
     * Accepts 5 to 40 characters; "abcd" (4 characters) fails. Both failures show
     * login_empty_account in tvRegister and switch llAccount to the error background.
     */
    public static boolean validateUsername(LoginActivity activity) {
        String account = TextHelper.getText(activity.binding.etAccount);
        if (TextUtils.isEmpty(account)) {
            activity.binding.tvRegister.setVisibility(View.VISIBLE);
            activity.binding.tvRegister.setText(activity.getResources().getString(R.string.login_empty_account));
            activity.binding.llAccount.setBackgroundResource(R.drawable.rectangle_login_error);
            return false;
        } else if (account.length()<5 || account.length()>40) {
            activity.binding.tvRegister.setVisibility(View.VISIBLE);
            activity.binding.tvRegister.setText(activity.getResources().getString(R.string.login_empty_account));
            activity.binding.llAccount.setBackgroundResource(R.drawable.rectangle_login_error);
            return false;
        } else{
            activity.binding.tvRegister.setVisibility(View.GONE);
            activity.binding.llAccount.setBackgroundResource(R.drawable.rectangle_gray_bg);
            return true;
        }
    }

    /**
     * Accepts 5 to 20 characters, so a 21-character password fails. Errors are shown in the
     * tvForgotPassword view, and success restores the gray background.
     */
    public static boolean validatePassword(LoginActivity activity) {
        String password = TextHelper.getText(activity.binding.etPassword);
        if (TextUtils.isEmpty(password)) {
            activity.binding.tvForgotPassword.setVisibility(View.VISIBLE);
            activity.binding.tvForgotPassword.setText(activity.getResources().getString(R.string.login_empty_pwd));
            activity.binding.llPassword.setBackgroundResource(R.drawable.rectangle_login_error);
            return false;
        } else if (password.length()<5||password.length()>20) {
            activity.binding.tvForgotPassword.setVisibility(View.VISIBLE);
            activity.binding.tvForgotPassword.setText(activity.getResources().getString(R.string.login_empty_pwd));
            activity.binding.llPassword.setBackgroundResource(R.drawable.rectangle_login_error);
            return false;
        } else{
            activity.binding.tvForgotPassword.setVisibility(View.GONE);
            activity.binding.llPassword.setBackgroundResource(R.drawable.rectangle_gray_bg);
            return true;
        }
    }

    @Override
    public final void initView() {
        new AnalyticsTracker(this, null).logEvent(this.getClass().getSimpleName(), null);
        Log.d("Analytics",this.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(this).logEvent(this.getClass().getSimpleName(), null);
        // Defaults to "" when nothing is stored, so the field is filled only for a saved name.
        String userName=(String) SharedPrefs.getSharedValue("username","");
        username=userName;
        if(!TextUtils.isEmpty(userName)) {
            binding.etAccount.setText(username);
        }
        viewModel.clickId.observe(this, new LoginEventObserver(this));
        binding.etAccount.setOnFocusChangeListener(new LoginAccountFocusListener(this));
        binding.etPassword.setOnFocusChangeListener(new LoginPasswordFocusListener(this));
        viewModel.accountStatus.observe(this, new LoginAccountStatusObserver(this));
        viewModel.userInfo.observe(this, new LoginUserInfoObserver(this));
        KeyboardHelper.hideKeyboardOnTouch(this, binding.llLogin);
    }

    /**
     * Each outcome other than success with a save, a plain failure or the not-recognized case
     * leaves the screen for the main activity.
     */
    public FingerprintCallback fingerprintCallback = new FingerprintCallback() {
        @Override
        public void onSucceeded() {
            // Logs in with the remembered username, the password stored under "user_password" and
            // this device's id.
            if(!savePasswordOnly) {
                String deviceId = DeviceUtils.getDeviceId(BaseApplication.instance);
                String password=(String)SharedPrefs.getSharedValue("user_password","");
                viewModel.login(LoginActivity.this,sourceFragment,username, password, deviceId);
            }else{
                // The trimmed typed password is stored under "user_password", the key that the
                // other branch reads back.
                String password=binding.etPassword.getText().toString().trim();
                SharedPrefs.putSharedValue("user_password",password);
                UserManager.navigate("/main/MainActivity");
                // MainActivity.instance is null when no main screen exists, so the refresh is
                // skipped in that case.
                if (MainActivity.instance != null){
                    MainActivity.instance.refreshFragments();
                }
                finish();
            }
        }

        @Override
        public void onCancel() {
            ToastUtils.showToast(getString(R.string.fingerprint_cancelled));
            UserManager.navigate("/main/MainActivity");
            if (MainActivity.instance != null){
                MainActivity.instance.refreshFragments();
            }
            finish();
        }

        @Override
        public void onUsepwd() {
            ToastUtils.showToast(getString(R.string.fingerprint_not_recognized));
        }

        @Override
        public void onFailed() {
        }

        @Override
        public void onNoneEnrolled() {
            // With no fingerprints enrolled, the user is sent to fingerprint setup.
            FingerprintSetupNavigator.open(LoginActivity.this);
        }

        @Override
        public void onHwUnavailable() {
            ToastUtils.showToast(getString(R.string.fingerprint_locked));
            UserManager.navigate("/main/MainActivity");
            if (MainActivity.instance != null){
                MainActivity.instance.refreshFragments();
            }
            finish();
        }
    };

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 30 leaves for the main screen whatever the result code is.
        if (requestCode == 30){
            UserManager.navigate("/main/MainActivity");
            if (MainActivity.instance != null){
                MainActivity.instance.refreshFragments();
            }
            finish();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Leaves for the main screen and finishes, then still passes the key to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            UserManager.navigate("/main/MainActivity");
            if (MainActivity.instance != null){
                MainActivity.instance.refreshFragments();
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        if(imm != null){
            // Hides the soft keyboard on every resume, using the decor view's window token.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        // The prompt is built anew on each resume while fingerprint login stays enabled.
        if (UserManager.isFingerprintEnabled()){
            new FingerprintVerifyManager.Builder(this).callback(fingerprintCallback).build();
        }
    }

}
