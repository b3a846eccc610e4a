/*
 * Answers the fingerprint prompt on the withdrawal success screen. OK builds a
 * FingerprintVerifyManager for the activity with its fingerprintCallback, and cancel stores false
 * under "fingerprint_one" in shared preferences.
 */
package app.wallet.observers;

import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.talvilix.app.ui.other.wallet.WithdrawSucActivity;
import com.talvilix.app.widget.popup.CenterHintTwoPopupView;

import nc.SharedPrefs;

/**
 * 指纹验证提示对话框回调
 */
public final class FingerprintPromptListener implements CenterHintTwoPopupView.OnOkClickListener {

    public final WithdrawSucActivity activity;

    public FingerprintPromptListener(WithdrawSucActivity activity) {
        this.activity = activity;
    }

    /**
     * The built manager is not kept, so verification results arrive only through
     * activity.fingerprintCallback.
     */
    @Override
    public void onOkClick() {
        // 用户点击确定，调起指纹验证
        new FingerprintVerifyManager.Builder(activity)
                .callback(activity.fingerprintCallback)
                .build();
    }

    @Override
    public void onNoClick() {
        // 用户点击取消，清除标记
        SharedPrefs.putSharedValue("fingerprint_one", Boolean.FALSE);
    }
}
