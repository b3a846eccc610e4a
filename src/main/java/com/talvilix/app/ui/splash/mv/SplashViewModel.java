package com.talvilix.app.ui.splash.mv;

import android.view.View;

import com.talvilix.app.bean.main.AppInitBean;
import com.yihua.common.core.BaseViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.LinkedHashMap;

import api.ApiCallback;
import app.api.ApiService;
import nc.SharedPrefs;
import nc.SignedFormBuilder;
import user.UserManager;

/**
 * Asks the server for the app's settings and keeps those the screens read (help and VIP pages,
 * service and WhatsApp numbers, which sign-ins are offered); then, or on skip, moves on.
 */
public class SplashViewModel extends BaseViewModel<ApiService> {

    public void loadAppInit() {
        request("gc/public/appinit", api.getAppInit(SignedFormBuilder.build(new LinkedHashMap<>())), new ApiCallback<AppInitBean>() {
            @Override
            public void onSuccess(AppInitBean bean) {
                SharedPrefs.putSharedValue("fqa_url", bean.getFqa_url());
                SharedPrefs.putSharedValue("vip_url", bean.getVip_url());
                SharedPrefs.putSharedValue("service_phone", bean.getService_phone());
                SharedPrefs.putSharedValue("facebook_disable", bean.getFacebook_disable());
                SharedPrefs.putSharedValue("whatsapp_enable", bean.isWhatsapp_enable());
                SharedPrefs.putSharedValue("whatsapp_phone", bean.getWhatsapp_phone());
                next();
            }

            @Override
            public void onError(ApiException e) {
                next();
            }
        });
    }

    /** The skip button. */
    public void click(View view) {
        next();
    }

    /** Opens the main screen when a login is stored, else the login choice; only once. */
    public void next() {
        if (finishing.getValue() == null) {
            navigate(UserManager.isLoggedIn() ? "/main/MainActivity" : "/login/LoginSelectActivity");
            finish();
        }
    }
}
