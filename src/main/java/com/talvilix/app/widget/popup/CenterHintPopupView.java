/*
 * Shows a centred message dialog with an optional title, a content text and a confirm button.
 * initView, run from onCreate, hides the title when it is empty. When isBackBut is set, it hides
 * the confirm button and its divider. Pressing confirm dismisses the dialog and calls
 * OnOkClickListener.
 */
package com.talvilix.app.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.talvilix.app.R;

public class CenterHintPopupView extends CenterPopupView {
    public String title;
    public String content;

    /**
     * When true, the confirm button and the v_line divider are hidden, so the dialog offers no
     * confirm action.
     */
    public boolean isBackBut;


    private OnOkClickListener onOkClickListener;

    public CenterHintPopupView(Context context, String title, String content, OnOkClickListener onOkClickListener) {
        super(context);
        this.onOkClickListener = onOkClickListener;
        this.title = title;
        this.content = content;
    }

    /**
     * This constructor differs from the first one only in setting isBackBut. The first one leaves
     * it false.
     */
    public CenterHintPopupView(Context context, String title, String content, boolean isBackBut, OnOkClickListener onOkClickListener) {
        super(context);
        this.onOkClickListener = onOkClickListener;
        this.title = title;
        this.content = content;
        this.isBackBut = isBackBut;
    }


    private void initView() {
        TextView tv_title = findViewById(R.id.tvTitle);
        TextView tv_content = findViewById(R.id.tv_content);
        View v_line = findViewById(R.id.v_line);
        Button btn_confirm = findViewById(R.id.btnConfirm);
        // With a null or empty title, tvTitle is set to GONE, so the content sits at the top of
        // the dialog.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        // Empty content keeps whatever text the layout defines for tv_content.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }

        if (isBackBut) {
            v_line.setVisibility(View.GONE);
            btn_confirm.setVisibility(View.GONE);
        }


        // Confirm dismisses the popup and notifies the OK listener. It is the same button that isBackBut hides.
        findViewById(R.id.btnConfirm).setOnClickListener(this::onCloseClick);
    }

    /**
     * dismiss() is called first, and the listener then runs at once. It does not wait for
     * dismissing to finish, as dismissWith would.
     */
    private void onCloseClick(View v) {
        dismiss();
        if (onOkClickListener != null) {
            onOkClickListener.onOkClick();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_center_hint_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }


    public interface OnOkClickListener {
        void onOkClick();
    }

}
