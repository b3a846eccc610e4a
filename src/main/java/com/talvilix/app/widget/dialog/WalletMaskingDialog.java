/*
 * Shows a full-screen, step-by-step guide overlay for the wallet screen. The constructor sets the
 * status bar mode, inflates and binds the layout and wires the click handlers in initView, and
 * onCreate stretches the window to fill the screen. Each next arrow hides the earlier steps and
 * shows the following one, and the cancel button, shown on the last step, stores false under
 * "masking_wallet" and closes the dialog.
 */
package com.talvilix.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvilix.app.R;

import nc.SharedPrefs;

import statusbar.StatusBarUtils;

public class WalletMaskingDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    @BindView(R.id.btn_marking_cancel)
    public Button btnMarkingCancel;
    @BindView(R.id.iv_step1)
    public ImageView ivStep1;
    @BindView(R.id.iv_step2)
    public ImageView ivStep2;
    @BindView(R.id.ll_step3)
    public LinearLayout llStep3;
    @BindView(R.id.ll_step4)
    public LinearLayout llStep4;
    @BindView(R.id.iv_next1)
    public ImageView ivNext1;
    @BindView(R.id.iv_next2)
    public ImageView ivNext2;
    @BindView(R.id.iv_next3)
    public ImageView ivNext3;

    /**
     * The context must be an Activity, because it is cast to one for the status bar call.
     */
    public WalletMaskingDialog(Context mContext) {
        super(mContext, R.style.DialogTheme);
        this.mContext = mContext;

        // The status bar mode is set before the layout is inflated, using the hosting activity.
        StatusBarUtils.setStatusBarMode((Activity) mContext, true);

        View containerView = View.inflate(mContext, R.layout.dialog_marking_wallet, null);
        final Window window = this.getWindow();
        if (window != null) {
            window.setContentView(containerView);
        }
        // Fields stay null until this bind, so it must precede initView.
        ButterKnife.bind(this, containerView);
        // Back and an outside touch also close the overlay, which skips the "masking_wallet"
        // write.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // MATCH_PARENT in both directions, with centre gravity, makes the overlay cover the
            // whole screen.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    private void initView() {
        btnMarkingCancel.setOnClickListener(this);
        ivNext1.setOnClickListener(this);
        ivNext2.setOnClickListener(this);
        ivNext3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Step 1 image and arrow give way to step 2 image and arrow.
            case R.id.iv_next1: {
                ivStep1.setVisibility(View.INVISIBLE);
                ivNext1.setVisibility(View.INVISIBLE);
                ivStep2.setVisibility(View.VISIBLE);
                ivNext2.setVisibility(View.VISIBLE);
                break;
            }
            // Step 2 is hidden and panel 3 is shown; its arrow is taken to sit inside that panel,
            // since it is not shown separately.
            case R.id.iv_next2: {
                ivStep1.setVisibility(View.INVISIBLE);
                ivNext1.setVisibility(View.INVISIBLE);
                ivStep2.setVisibility(View.INVISIBLE);
                ivNext2.setVisibility(View.INVISIBLE);
                llStep3.setVisibility(View.VISIBLE);
                break;
            }
            // The last step shows panel 4 and reveals the cancel button that ends the guide.
            case R.id.iv_next3: {
                ivStep1.setVisibility(View.INVISIBLE);
                ivNext1.setVisibility(View.INVISIBLE);
                ivStep2.setVisibility(View.INVISIBLE);
                ivNext2.setVisibility(View.INVISIBLE);
                llStep3.setVisibility(View.INVISIBLE);
                llStep4.setVisibility(View.VISIBLE);
                btnMarkingCancel.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.btn_marking_cancel:
                // False is stored under "masking_wallet" before the dialog is dismissed.
                SharedPrefs.putSharedValue("masking_wallet", false);
                dismiss();
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, int position);
    }
}
