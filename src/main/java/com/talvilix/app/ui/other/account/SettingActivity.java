/*
 * Settings screen that shows stored state. initData shows extra rows when the "whatsapp_enable"
 * preference is set, shows a reminder banner at most once per day for an unbound account, and sets
 * the fingerprint switch from whether "user_password" holds a value. On a successful fingerprint
 * check, passwordCallback flips that switch and writes or clears "user_password", keeping the
 * preference and the switch in step. onActivityResult refreshes the password row's label when a
 * child screen returns result code 40.
 */
package com.talvilix.app.ui.other.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.yihua.common.core.BaseActivity;

import app.account.listeners.SettingClickObserver;
import app.account.listeners.SettingFingerprintObserver;
import app.databinding.SettingBaseBinding;
import com.hailong.biometricprompt.fingerprint.FingerprintCallback;

import nc.DateFormatUtils;
import nc.SharedPrefs;
import nc.ToastUtils;

import user.UserManager;
import app.navigation.FingerprintSetupNavigator;

@Route(path = "/account/SettingActivity")
public class SettingActivity extends BaseActivity<SettingViewModel, SettingBaseBinding> {

    /**
     * Value saved under "user_password" when fingerprint login is switched on. It is read only in
     * the success branch of passwordCallback.
     */
    public String password;

    /**
     * Handles the outcome of the fingerprint prompt. Only onSucceeded changes state; the other
     * outcomes show a toast or open fingerprint setup.
     */
    public FingerprintCallback passwordCallback = new FingerprintCallback() {
        // A checked switch means a password is stored, so success turns the switch off and clears
        // the value. Otherwise success saves password and turns the switch on.
        @Override
        public void onSucceeded() {
            // 指纹验证成功
            if (binding.toggle.isChecked()) {
                SharedPrefs.putSharedValue("user_password", "");
                binding.toggle.setChecked(false);
            } else {
                SharedPrefs.putSharedValue("user_password", password);
                binding.toggle.setChecked(true);
            }

        }

        // Leaves both the switch and the stored password as they were.
        @Override
        public void onFailed() {
            // 指纹验证失败
        }

        @Override
        public void onCancel() {
            // 取消录入指纹
            ToastUtils.showToast(getString(R.string.toast_cancel_fingerprint));
        }

        @Override
        public void onNoneEnrolled() {
            // 未添加指纹
            FingerprintSetupNavigator.open(SettingActivity.this);
        }

        @Override
        public void onHwUnavailable() {
            // 指纹硬件不可用
            ToastUtils.showToast(getString(R.string.toast_fnpt_close_h));
        }

        @Override
        public void onUsepwd() {
            // 使用设备密码
            ToastUtils.showToast(getString(R.string.text_devices_cancel));
        }
    };

    @Override
    public final void initData() {
        viewModel.clickEvent.observe(this, new SettingClickObserver(this));
        // Defaults to false when the preference was never written, which leaves textView3 and the
        // divider hidden.
        boolean whatsPackage = (boolean) SharedPrefs.getSharedValue("whatsapp_enable", false);
        if (whatsPackage) {
            binding.textView3.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        }

        // Only one reminder kind is considered: the whatsapp one when it is enabled and unbound,
        // otherwise the email one when email is unbound. If neither applies, the banner keeps its
        // layout visibility.
        if (whatsPackage && !UserManager.getInstance().isWhatsappBound()) {
            String currentTime = DateFormatUtils.formatNow("yyyyMMdd");
            // The yyyyMMdd digits form an eight-digit int that grows with each later day, so a
            // plain int comparison orders days. The stored default is 0, smaller than any day, so
            // the first visit shows the banner.
            int timeOne = Integer.parseInt(currentTime);
            int timeTwo = (int) SharedPrefs.getSharedValue("masking_whatsapp_two", 0);
            if (!UserManager.getInstance().isWhatsappBound() && timeOne > timeTwo) {
                binding.relativeLayout.setVisibility(View.VISIBLE);
                binding.thirdImage.setVisibility(View.VISIBLE);
                binding.secondImage.setVisibility(View.GONE);
                // Saving today's number makes a second visit on the same day compare equal and
                // hide the banner, so it shows at most once a day.
                SharedPrefs.putSharedValue("masking_whatsapp_two", timeOne);
            } else {
                binding.relativeLayout.setVisibility(View.GONE);
            }
        } else if (!UserManager.getInstance().isEmailBound()) {
            String currentTime = DateFormatUtils.formatNow("yyyyMMdd");
            int timeOne = Integer.parseInt(currentTime);
            // Tracked under its own key, so the email reminder's daily limit is independent of the
            // whatsapp one.
            int timeTwo = (int) SharedPrefs.getSharedValue("masking_email_two", 0);
            if (timeOne > timeTwo) {
                binding.relativeLayout.setVisibility(View.VISIBLE);
                // The email variant shows secondImage instead of thirdImage inside the same
                // banner.
                binding.thirdImage.setVisibility(View.GONE);
                binding.secondImage.setVisibility(View.VISIBLE);
                SharedPrefs.putSharedValue("masking_email_two", timeOne);
            } else {
                binding.relativeLayout.setVisibility(View.GONE);
            }
        }

        String stringPassword = (String) SharedPrefs.getSharedValue("user_password", "");
        // Any non-empty stored password counts as enabled; the empty default leaves the switch
        // off.
        if (!TextUtils.isEmpty(stringPassword)) {
            binding.toggle.setChecked(true);
        } else {
            binding.toggle.setChecked(false);
        }

        // Only the empty-password case changes the label here; otherwise the layout's own text
        // stays.
        if (UserManager.getInstance().isPasswordEmpty()) {
            binding.textView6.setText("Set Your Password");
        }

        viewModel.resultEvent.observe(this, new SettingFingerprintObserver(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes leave the label untouched. After code 40, the label is chosen again
        // from the current password state, which covers both a newly set and a reset password.
        if (resultCode == 40) {
            if (UserManager.getInstance().isPasswordEmpty()) {
                binding.textView6.setText("Set Your Password");
            } else {
                binding.textView6.setText(getString(R.string.reset_password));
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.setting_base;
    }

}
