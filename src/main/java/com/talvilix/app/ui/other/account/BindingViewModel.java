/*
 * Backs BindingActivity. bindSocialAccount sends a signed gc/social/socialBind form and posts the
 * returned SocialBindBean to socialBindResult. loadUserInfo fetches gc/user/userinfo, merges the
 * three social bind flags into the cached UserInfo and posts the fresh object to userInfo. Both
 * set loading true before the request and false directly on success.
 */
package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.account.SocialBindBean;
import com.talvilix.app.bean.account.WhatsAppCodeBean;
import com.yihua.common.bean.UserInfo;
import com.yihua.common.core.BaseViewModel;
import com.yihua.common.core.exception.ApiException;

import app.api.ApiService;

import api.ApiCallback;

import app.util.StringHelper;

import helper.TextHelper;

import user.UserManager;

import nc.SignedFormBuilder;
import nc.ToastUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class BindingViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData<SocialBindBean> socialBindResult = new MutableLiveData<>();
    public MutableLiveData<WhatsAppCodeBean> whatsAppCode = new MutableLiveData<>();
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData toastEvent = new MutableLiveData<>();

    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }

    // 绑定社交账号
    public final void bindSocialAccount(int bindType, String socialId, String socialName, String socialEmail, String facebookToken) {
        Map<String, String> params = new LinkedHashMap<>();
        // A failed checkLogin returns before loading is set, so no request is sent and no state
        // changes.
        if (!UserManager.checkLogin()) {
            return;
        }
        params.put("token", UserManager.getInstance().getToken());
        // social_type follows bindType: 1 gives whatsapp, 2 gives facebook plus facebook_token, 3
        // gives google, and any other value adds no social_type. The form keeps the order token,
        // social_type, facebook_token if present, social_id, social_name, social_email.
        switch (bindType) {
            case 1:
                params.put("social_type", "whatsapp");
                break;
            case 2:
                params.put("social_type", "facebook");
                params.put("facebook_token", facebookToken);
                break;
            case 3:
                params.put("social_type", "google");
                break;
        }
        params.put("social_id", socialId);
        params.put("social_name", socialName);
        params.put("social_email", socialEmail);
        RequestBody body = SignedFormBuilder.buildSignedFormBody(params);
        loading.setValue(true);
        request("gc/social/socialBind", api.bindSocial(body), new ApiCallback() {
            @Override
            public final void onSuccess(Object result) {
                SocialBindBean bean = (SocialBindBean) result;
                socialBindResult.setValue(bean);
                loading.setValue(false);
            }

            @Override
            public final void onFailure(ApiException exception) {
                ToastUtils.showToast(exception.getDisplayMessage());
                loading.setValue(false);
            }
        });
    }

    /**
     * Unlike bindSocialAccount there is no checkLogin guard; the stored token is sent as it is.
     */
    public final void loadUserInfo() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("token", UserManager.getInstance().getToken());
        RequestBody body = SignedFormBuilder.buildSignedFormBody(data);
        loading.setValue(true);
        request("gc/user/userinfo", api.getUserInfo(body), new ApiCallback() {
            @Override
            public final void onSuccess(Object result) {
                UserInfo info = (UserInfo) result;
                loading.setValue(false);
                // Only the facebook, google and whatsapp bind flags are copied into the locally
                // cached UserInfo, which keeps its other fields. It is saved before userInfo is
                // posted, so observers that read UserManager see the new flags.
                UserInfo localInfo = UserManager.getInstance().getUserInfo();
                localInfo.setFacebook_bind(info.isFacebook_bind());
                localInfo.setGoogle_bind(info.isGoogle_bind());
                localInfo.setWhatsapp_bind(info.isWhatsapp_bind());
                UserManager.getInstance().saveUserInfo(localInfo);
                userInfo.setValue(info);
            }

            @Override
            public final void onFailure(ApiException exception) {
                TextHelper.postAndToast(loading, false, exception);
            }
        });
    }
}
