/*
 * Shows a bottom sheet with confirm and cancel buttons. Confirm dismisses the sheet and then calls
 * OnOkClickListener, while cancel only dismisses it. initView, run from onCreate, wires both
 * buttons.
 */
package com.talvilix.app.widget.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.talvilix.app.R;

public class BottomShareWhatsAppPopupView extends BottomPopupView {


    OnOkClickListener onOkClickListener;

    public BottomShareWhatsAppPopupView(@NonNull Context context, OnOkClickListener onOkClickListener) {
        super(context);
        this.onOkClickListener = onOkClickListener;

    }


    private void initView() {
        TextView tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        TextView tvCancel = (TextView) findViewById(R.id.tvCancel);

        // The listener is called only after dismissWith has finished dismissing the sheet.
        tvConfirm.setOnClickListener((v) -> {
            dismissWith(() -> {
                notifyOkClick();
            });
        });

        // Cancel passes an empty callback, so the listener is not called.
        tvCancel.setOnClickListener((v) -> {
            dismissWith(() -> {

            });
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }


    /**
     * A null listener is allowed, and confirm then only closes the sheet.
     */
    private void notifyOkClick() {
        if (onOkClickListener != null) {
            onOkClickListener.onOkClick();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bottom_share_whats_app_popup_view;
    }


    public interface OnOkClickListener {
        void onOkClick();
    }


}
