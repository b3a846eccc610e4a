/*
 * Shows a centered password-entry popup with a show/hide toggle and passes the typed text to an
 * OnOkClickListener after the popup closes. initView, called from onCreate, wires the eye icon,
 * the close icon and the confirm button. The confirm path drops the input silently when the user
 * is not logged in or the field is empty. setHint writes into a view that exists only after
 * onCreate.
 */
package com.talvilix.app.widget.popup;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.talvilix.app.R;

import helper.TextHelper;
import user.UserManager;

/**
 * Description:带输入框的弹窗
 */
public class CenterInputPasswordPopupView extends CenterPopupView {

    private OnOkClickListener onOkClickListener;
    public TextView tvPasswordHint;
    /**
     * Tracks whether the password is currently shown in clear text; it starts as false, so the
     * field starts masked.
     */
    public boolean isEye;

    public interface OnOkClickListener {
        void onOkClick(String passWord);
    }

    public CenterInputPasswordPopupView(Context context, OnOkClickListener onOkClickListener) {
        super(context);

        this.onOkClickListener = onOkClickListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_input_password;
    }

    private void initView() {
        tvPasswordHint = findViewById(R.id.tv_password_hint);
        final ImageView ivEye = findViewById(R.id.iv_eye);
        final EditText etPassword = findViewById(R.id.et_password);
        ivEye.setOnClickListener(v -> toggleEye(ivEye, etPassword, v));
        findViewById(R.id.iv_close).setOnClickListener(this::handleCancelClick);
        findViewById(R.id.btn_go).setOnClickListener(v -> handleConfirmClick(etPassword, v));
    }

    /**
     * Flips isEye and swaps both the icon and the input type between a masked and a visible
     * password.
     */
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
        // Changing the input type can move the cursor, so this puts it back after the last
        // character.
        et.setSelection(et.getText().toString().length());
    }

    private void handleCancelClick(View v) {
        this.dismiss();
    }

    /**
     * Runs after the popup has closed. An empty field or a logged-out user simply closes the popup
     * without calling the listener.
     */
    private void notifyOk(EditText et) {
        if (!UserManager.isLoggedIn()) {
            return;
        }
        String text = TextHelper.getText(et);
        if (onOkClickListener != null) {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            onOkClickListener.onOkClick(text);  // 调用接口的实现
        }
    }

    private void handleConfirmClick(EditText et, View v) {
        dismissWith(() -> notifyOk(et));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.initView();
    }

    /**
     * Must be called after onCreate, because tvPasswordHint is null until initView has run.
     */
    public void setHint(boolean isAlert, String hint) {

        if (isAlert) {
            tvPasswordHint.setVisibility(VISIBLE);
            tvPasswordHint.setText(hint);
        } else {
            tvPasswordHint.setVisibility(GONE);
        }

    }

}
