/*
 * Shows a centred dialog where the user types a display name. The name is checked for length and
 * passed to OnOkClickListener. Confirm does not close the dialog, so the caller decides whether to
 * dismiss it or show an error through setHint. initView, run from onCreate, fills the etInput and
 * tvPasswordHint fields and wires the two close controls and the confirm button. setEditClear and
 * setHint rely on those fields, so they need onCreate to have run first.
 */
package com.talvilix.app.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.talvilix.app.R;

import user.UserManager;
import helper.TextHelper;

/**
 * Description: <修改名称弹窗><br>
 */
public class CenterChangeNamePopupView extends CenterPopupView {
    public Context mContext;
    public TextView tvPasswordHint;
    public EditText etInput;

    private OnOkClickListener onOkClickListener;

    public CenterChangeNamePopupView(Context context, OnOkClickListener onOkClickListener) {
        super(context);
        this.mContext = context;
        this.onOkClickListener = onOkClickListener;
    }

    private void initView() {
        tvPasswordHint = (TextView) findViewById(R.id.tvPasswordHint);
        etInput = (EditText) findViewById(R.id.etInput);

        // btn_close and ivClose both just dismiss the dialog, without calling the listener.
        findViewById(R.id.btn_close).setOnClickListener((v) -> {
            dismiss();
        });
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        findViewById(R.id.btn_confirm).setOnClickListener((v) -> {
            onConfirmClick(v);
        });

    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // Returns early, with no validation or feedback, when UserManager.canClick() is false.
        if (!UserManager.canClick()) {
            return;
        }
        String displayName = TextHelper.getText(etInput);
        // The accepted length is 5 to 20 characters, inclusive. For example, "abcd" (4) shows the
        // hint, while "abcde" (5) hides it and reaches the listener.
        if (!TextUtils.isEmpty(displayName) && displayName.length() >= 5 && displayName.length() <= 20) {
            tvPasswordHint.setVisibility(View.GONE);
            // The dialog stays open after the callback. Closing it is left to the listener's
            // owner.
            if (onOkClickListener != null) {
                onOkClickListener.onOkClick(displayName);
            }
        } else {
            tvPasswordHint.setVisibility(View.VISIBLE);
            tvPasswordHint.setText(getResources().getString(R.string.account_display_settings_charaters));
        }
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.view_center_change_name_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }


    /**
     * Only etInput is checked for null. tvPasswordHint is assigned alongside it in initView, so
     * both are set once onCreate has run.
     */
    public void setEditClear() {
        if (etInput != null) {
            etInput.setText("");
            tvPasswordHint.setVisibility(View.GONE);
        }
    }


    /**
     * 设置弹框  错误提示
     */
    public void setHint(boolean isShow, String show) {
        // When isShow is false, the show text is ignored and the hint is hidden.
        if (isShow) {
            tvPasswordHint.setVisibility(View.VISIBLE);
            tvPasswordHint.setText(show);
        } else {
            tvPasswordHint.setVisibility(View.GONE);
        }
    }


    public interface OnOkClickListener {
        void onOkClick(String password);
    }

}
