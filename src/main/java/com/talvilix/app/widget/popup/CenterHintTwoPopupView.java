/*
 * Shows a centered confirm popup with a title, a message and yes/no buttons, and reports the
 * tapped button to an OnOkClickListener after the popup has closed. The constructors only store
 * text, source and listener. setButtonText must run before the popup is created, because onCreate
 * calls initView, which reads every stored string exactly once. When source is 1, setAgreement
 * then replaces the plain title and message with copies that colour the word "facebook" or
 * "google".
 */
package com.talvilix.app.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.talvilix.app.R;

/**
 * Description:带两个按钮的提示弹窗
 */
public class CenterHintTwoPopupView extends CenterPopupView {
    public String noText;
    public String yesText;
    public String title;
    public String content;
    public TextView tvTitle, tvContent;
    public Button btnYes, btnNo;
    public View vTitle;
    private OnOkClickListener onOkClickListener;
    /**
     * Only the value 1 turns on the keyword colouring in setAgreement; the four-argument
     * constructor leaves it at 0.
     */
    public int source;

    public interface OnOkClickListener {
        void onOkClick();

        void onNoClick();
    }

    public CenterHintTwoPopupView(Context context, String title, String content, OnOkClickListener onOkClickListener) {
        super(context);
        this.onOkClickListener = onOkClickListener;
        this.title = title;
        this.content = content;
    }
    public CenterHintTwoPopupView(Context context, String title, String content,int source, OnOkClickListener onOkClickListener) {
        super(context);
        this.onOkClickListener = onOkClickListener;
        this.title = title;
        this.content = content;
        this.source = source;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_hint_two;
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        vTitle = findViewById(R.id.v_title);
        tvContent = findViewById(R.id.tv_content);
        btnYes = findViewById(R.id.btn_yes);
        btnNo = findViewById(R.id.btn_no);

        // TextUtils.isEmpty is also true for null, so a null or empty title hides both the title
        // text and vTitle.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            vTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
            vTitle.setVisibility(View.GONE);
        }
        // An empty message or empty button text leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(yesText)) {
            btnYes.setText(yesText);
        }
        if (!TextUtils.isEmpty(noText)) {
            btnNo.setText(noText);
        }
        // This must run after the plain setText calls, because it overwrites them with the
        // coloured versions.
        setAgreement();
        findViewById(R.id.btn_no).setOnClickListener(this::handleNoClick);
        findViewById(R.id.btn_yes).setOnClickListener(this::handleYesClick);
    }

    private void handleNoClick(View v) {
        // dismissWith runs the listener only after the popup has finished closing, so the callback
        // can safely open another popup.
        dismissWith(this::notifyNo);
    }

    private void handleYesClick(View v) {
        dismissWith(this::notifyOk);
    }

    private void notifyNo() {
        if (onOkClickListener != null) {
            onOkClickListener.onNoClick();  // 调用接口的实现
        }
    }
    private void notifyOk() {
        if (onOkClickListener != null) {
            onOkClickListener.onOkClick();  // 调用接口的实现
        }
    }

    /**
     * Colours the first occurrence of the keyword in the title and then in the message. If a
     * string contains "facebook", that word is used; otherwise "google" is assumed. For example,
     * in "Log in with google" the word "facebook" is not found, so the span covers indexes 12 to
     * 18. If neither word is present, indexOf gives -1 and setSpan throws. The same happens on a
     * null string. The empty catch then leaves the plain text in place, and a failure on the title
     * also skips the message.
     */
    private void setAgreement() {
        if (this.source != 1) {
            return;
        } else {
            try {
                String faceBook = "facebook";
                if (this.title.indexOf(faceBook) == -1) {
                    faceBook = "google";
                }

                SpannableString builder = new SpannableString(this.title);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#DE1F1F")), this.title.indexOf(faceBook), this.title.indexOf(faceBook) + faceBook.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.tvTitle.setText(builder);

                String faceBookA = "facebook";
                if (this.content.indexOf(faceBookA) == -1) {
                    faceBookA = "google";
                }

                SpannableString builderA = new SpannableString(this.content);
                builderA.setSpan(new ForegroundColorSpan(Color.parseColor("#DE1F1F")), this.content.indexOf(faceBookA), this.content.indexOf(faceBookA) + faceBookA.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.tvContent.setText(builderA);
            } catch (Exception e) {
            }
        }
    }




    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Returns this so that calls can be chained while the popup is being built. Empty arguments
     * keep the earlier or default labels.
     */
    public CenterHintTwoPopupView setButtonText(String yesText, String noText) {
        if (!TextUtils.isEmpty(yesText)) {
            this.yesText = yesText;
        }
        if (!TextUtils.isEmpty(noText)) {
            this.noText = noText;
        }
        return this;
    }
}
