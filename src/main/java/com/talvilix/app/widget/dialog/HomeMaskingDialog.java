/*
 * Shows a full-screen, step-by-step guide overlay for the home screen. The constructor inflates
 * the layout, binds the annotated views, sets the status bar mode and wires the click handlers in
 * initView. onCreate then stretches the window to fill the screen. Each next arrow hides the
 * current panels and shows the following one, and the cancel button, shown only on the last step,
 * stores false under "masking_home" and closes the dialog.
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
import com.talvilix.app.ui.main.home.HomeFragment;

import nc.SharedPrefs;

import statusbar.StatusBarUtils;

import display.DisplayUtil;

public class HomeMaskingDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    @BindView(R.id.btn_marking_cancel)
    public Button btnMarkingCancel;
    @BindView(R.id.v_top)
    public View vTop;
    @BindView(R.id.v_bottom)
    public View vBottom;
    @BindView(R.id.ll_step1)
    public LinearLayout llStep1;
    @BindView(R.id.ll_step2)
    public LinearLayout llStep2;
    @BindView(R.id.iv_step3)
    public ImageView ivStep3;
    @BindView(R.id.iv_step4)
    public ImageView ivStep4;
    @BindView(R.id.iv_next1)
    public ImageView ivNext1;
    @BindView(R.id.iv_next2)
    public ImageView ivNext2;
    @BindView(R.id.iv_next3)
    public ImageView ivNext3;

    /**
     * The context must be an Activity, because it is cast to one for the status bar call below.
     */
    public HomeMaskingDialog(Context mContext) {
        super(mContext, R.style.DialogTheme);
        this.mContext = mContext;

        // The layout is inflated with no parent and set as the whole window content.
        View containerView = View.inflate(mContext, R.layout.dialog_marking_home, null);
        final Window window = this.getWindow();
        if (window != null) {
            window.setContentView(containerView);
        }
        // Binding has to happen before initView, because the annotated fields stay null until this
        // call.
        ButterKnife.bind(this, containerView);
        StatusBarUtils.setStatusBarMode((Activity) mContext, true);
        // The overlay can be closed by back or by an outside touch, which skips the "masking_home"
        // write done by the cancel button.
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
        int initialValue = HomeFragment.INITIAL_VALUE;
        // The top spacer is 140dp plus 32% of the screen width, truncated to int; for a
        // 1080px-wide screen that is dp2px(140) + 345.
        int height = DisplayUtil.dp2px(140.0F) + (int) (DisplayUtil.screenWidth * 0.32);
        vTop.getLayoutParams().height = height;
        // Integer division is applied at each step: for screenWidth 1080 this gives 270 + 67 - 10
        // = 327 pixels.
        int width = DisplayUtil.screenWidth / 4 + (DisplayUtil.screenWidth / 4 / 4) - 10;
        vBottom.getLayoutParams().width = width;
        btnMarkingCancel.setOnClickListener(this);
        ivNext1.setOnClickListener(this);
        ivNext2.setOnClickListener(this);
        ivNext3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The first arrow replaces panel 1 with panel 2.
            case R.id.iv_next1:
                llStep1.setVisibility(View.INVISIBLE);
                llStep2.setVisibility(View.VISIBLE);
                break;
            // The second arrow hides both panels and shows image 3 along with its arrow.
            case R.id.iv_next2:
                llStep1.setVisibility(View.INVISIBLE);
                llStep2.setVisibility(View.INVISIBLE);
                ivStep3.setVisibility(View.VISIBLE);
                ivNext3.setVisibility(View.VISIBLE);
                break;
            // The last arrow hides everything earlier, shows image 4 and reveals the cancel button
            // that ends the guide.
            case R.id.iv_next3:
                llStep1.setVisibility(View.INVISIBLE);
                llStep2.setVisibility(View.INVISIBLE);
                ivStep3.setVisibility(View.INVISIBLE);
                ivNext3.setVisibility(View.INVISIBLE);
                ivStep4.setVisibility(View.VISIBLE);
                btnMarkingCancel.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_marking_cancel:
                // False is stored under "masking_home" before the dialog is dismissed.
                SharedPrefs.putSharedValue("masking_home", false);
                dismiss();
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, int position);
    }
}
