/*
 * Shows a centered payment popup that shows the total and confirms it either with a typed password
 * or with a fingerprint that falls back to a stored password. onCreate reads the currency symbol,
 * and then initView formats the amount. The presence of a stored "user_password" decides which of
 * the two blocks shows first. Links let the user switch between the blocks. Unlike the other
 * popups, confirmation does not dismiss, so the caller can show an error through setHint and keep
 * the popup open. A successful fingerprint sends the stored password to the same
 * OnOkClickListener.
 */
package com.talvilix.app.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.lxj.xpopup.core.CenterPopupView;
import com.talvilix.app.R;

import helper.TextHelper;
import user.UserManager;
import com.hailong.biometricprompt.fingerprint.FingerprintCallback;
import nc.SharedPrefs;
import nc.StringUtils;
import nc.ToastUtils;
import app.navigation.FingerprintSetupNavigator;

public class CenterPayPasswordPopupView extends CenterPopupView {

    public TextView tvPasswordHint, tvBiometricTo, tvTotalAmount;
    public ImageView ivFingerprint;
    /**
     * The amount and symbol start as empty strings, so the label text is never built from null.
     */
    public String totalAmount = "";
    public String symbol = "";
    private OnOkClickListener onOkClickListener;
    public boolean isEye;
    /**
     * Must be an Activity, because the fingerprint click casts it to Activity to build the
     * verifier.
     */
    public Context context;

    public CenterPayPasswordPopupView(Context context, OnOkClickListener onOkClickListener) {
        super(context);
        this.context = context;
        this.onOkClickListener = onOkClickListener;
    }

    public interface OnOkClickListener {
        void onOkClick(String passWord);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_pay_password;
    }

    private void initView() {
        tvTotalAmount = findViewById(R.id.tv_totalAmount);
        tvPasswordHint = findViewById(R.id.tv_password_hint);
        ivFingerprint = findViewById(R.id.iv_fingerprint);
        tvBiometricTo = findViewById(R.id.tv_biometric_to);
        LinearLayout llFingerprint = findViewById(R.id.ll_fingerprint);
        LinearLayout llPwd = findViewById(R.id.ll_pwd);
        final ImageView ivEye = findViewById(R.id.iv_eye);
        final EditText etPassword = findViewById(R.id.et_password);
        // Uses totalAmount as set through setTotalAmount before the popup was created.
        tvTotalAmount.setText(symbol + StringUtils.formatPrice(totalAmount));
        String password = (String) SharedPrefs.getSharedValue("user_password", "");
        // With a stored password, the password block opens first and the link to biometrics is
        // shown. Without one, only the fingerprint block shows.
        if (!TextUtils.isEmpty(password)) {
            llPwd.setVisibility(VISIBLE);
            llFingerprint.setVisibility(GONE);
            tvBiometricTo.setVisibility(VISIBLE);
        } else {
            llFingerprint.setVisibility(VISIBLE);
            llPwd.setVisibility(GONE);
            tvBiometricTo.setVisibility(GONE);
        }
        ivFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the fingerprint verifier on the host activity, with fingerprintCallback
                // receiving the result.
                new FingerprintVerifyManager
                        .Builder((Activity) context)
                        .callback(fingerprintCallback)
                        .build();
            }
        });
        ivEye.setOnClickListener(v -> toggleEye(ivEye, etPassword, v));
        // The tv_usePwd link shows the fingerprint block and hides the password block, and the
        // tv_biometric_to link does the reverse, because each passes the fingerprint layout first.
        findViewById(R.id.tv_usePwd).setOnClickListener(v -> showFingerprintLayout(llFingerprint, llPwd, v));
        findViewById(R.id.tv_biometric_to).setOnClickListener(v -> showPasswordLayout(llFingerprint, llPwd, v));
        findViewById(R.id.iv_close).setOnClickListener(this::handleCancelClick);
        findViewById(R.id.btn_go).setOnClickListener(v -> handleConfirmClick(etPassword, v));
    }

    private void toggleEye(ImageView iv, EditText et, View v) {
        if (isEye) {
            isEye = false;
            iv.setImageResource(R.drawable.ic_show_password);
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            isEye = true;
            iv.setImageResource(R.drawable.ic_hide_password);
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Keeps the cursor at the end of the text after the input type changes.
        et.setSelection(et.getText().toString().length());
    }

    private static void showFingerprintLayout(LinearLayout ll, LinearLayout ll1, View v) {
        ll.setVisibility(VISIBLE);
        ll1.setVisibility(GONE);
    }

    /**
     * Shows the first layout and hides the second: the switch between the password and the
     * fingerprint blocks, as app.click.ClickDispatcher (kind 2) calls it.
     */
    public static void onLayoutClick(LinearLayout ll, LinearLayout ll1, View v) {
        showFingerprintLayout(ll, ll1, v);
    }

    private static void showPasswordLayout(LinearLayout ll, LinearLayout ll1, View v) {
        ll.setVisibility(GONE);
        ll1.setVisibility(VISIBLE);
    }

    private void handleCancelClick(View v) {
        this.dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Read before initView so that the first formatted amount already carries the user's
        // currency symbol.
        this.symbol = UserManager.getUserInfo().getCurrency_symbol();
        this.initView();
    }

    public void setHint(boolean isAlert, String hint) {

        if (isAlert) {
            tvPasswordHint.setVisibility(VISIBLE);
            tvPasswordHint.setText(hint);
        } else {
            tvPasswordHint.setVisibility(GONE);
        }

    }

    /**
     * Before onCreate this only stores the amount, which initView shows later. Afterwards it also
     * refreshes the label right away.
     */
    public void setTotalAmount(String amount) {
        this.totalAmount = amount;
        if (tvTotalAmount != null) {
            tvTotalAmount.setText(symbol + StringUtils.formatPrice(amount));
        }
    }

    private void handleConfirmClick(EditText et, View v) {
        // The popup stays open here. A logged-out user gets no response, and an empty field shows
        // a toast asking for the pay password.
        if (!UserManager.isLoggedIn()) {
            return;
        }
        String text = TextHelper.getText(et);
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(context.getString(R.string.input_pay_password));
            return;
        }
        if (onOkClickListener != null) {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            onOkClickListener.onOkClick(text);  // 调用接口的实现
        }
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }


    private FingerprintCallback fingerprintCallback = new FingerprintCallback() {

        @Override
        public void onHwUnavailable() {
            ToastUtils.showToast(context.getString(R.string.no_fingerprint_device));
        }

        @Override
        public void onNoneEnrolled() {
            //跳转到设置录入指纹界面
            FingerprintSetupNavigator.navigateToSetup(context);
        }

        // Sends the stored password without typing. If none is stored, the success is ignored and
        // the popup stays as it is.
        @Override
        public void onSucceeded() {
            //密码免输的时候使用
            String password = (String) SharedPrefs.getSharedValue("user_password", "");
            if (onOkClickListener != null) {
                if (TextUtils.isEmpty(password)) {
                    return;
                }
                onOkClickListener.onOkClick(password);  // 调用接口的实现
            }
        }

        @Override
        public void onUsepwd() {
            ToastUtils.showToast(context.getString(R.string.lerge_password));
        }

        @Override
        public void onFailed() {

        }

        @Override
        public void onCancel() {
            ToastUtils.showToast(context.getString(R.string.fingerprint_operation_cancelled));
        }
    };

}
