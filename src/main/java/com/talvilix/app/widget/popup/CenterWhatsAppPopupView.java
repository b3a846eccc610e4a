/*
 * Shows a centered promotional popup whose background image comes from a PopConfigBean. Tapping
 * the image either opens the account-binding screen or hands the configured URL to
 * UserManager.jumpTo. The close icon only dismisses the popup. A tap on the image leaves the popup
 * open.
 */
package com.talvilix.app.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.talvilix.app.R;
import com.talvilix.app.bean.main.PopConfigBean;

import com.alibaba.android.arouter.launcher.ARouter;
import user.UserManager;
import image.ImageLoader;

/**
 * Description:绑定WhatsApp弹窗
 */
public class CenterWhatsAppPopupView extends CenterPopupView {

    private OnOkClickListener onOkClickListener;
    public PopConfigBean popConfigBean;

    public interface OnOkClickListener {
        void onOkClick();
    }

    public CenterWhatsAppPopupView(Context context, PopConfigBean popConfigBean, OnOkClickListener onOkClickListener) {
        super(context);

        this.onOkClickListener = onOkClickListener;
        this.popConfigBean = popConfigBean;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_whatsapp;
    }

    /**
     * The image loads only when both the bean and its data exist; otherwise the background keeps
     * its layout default.
     */
    private void initView() {
        ImageView ivBg = findViewById(R.id.iv_bg);
        if (popConfigBean != null && popConfigBean.getData() != null) {
            ImageLoader.load(getContext(), popConfigBean.getData().getImage(), ivBg);
        }
        findViewById(R.id.iv_whatsapp_close).setOnClickListener(this::handleCloseClick);
        findViewById(R.id.iv_bg).setOnClickListener(this::handleJumpClick);
    }

    private void handleCloseClick(View v) {

        dismiss();
    }

    /**
     * Does nothing for logged-out users or missing config. Only jump_type 1 together with the
     * exact URL "whatsapp" opens the "/account/BindingActivity" route with type 1. Every other
     * combination passes the URL to UserManager.jumpTo with 4.
     */
    private void handleJumpClick(View v) {
        if (!UserManager.isLoggedIn()) {
            return;
        }
        if (popConfigBean == null || popConfigBean.getData() == null) {
            return;
        }
        PopConfigBean.DataBean dataBean = popConfigBean.getData();
        if (dataBean.getJump_type() == 1 && "whatsapp".equals(dataBean.getUrl())) {
            ARouter.getInstance().build("/account/BindingActivity").withInt("type", 1).navigation();
        } else {
            UserManager.jumpTo(4, dataBean.getUrl());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.initView();
    }
}
