/*
 * Loads the member's membership info. loadVipInfo sends a signed token form to the "gc/vip/info"
 * request, switches loading on for the call, and on success posts the decoded VipInfoBean to
 * vipInfoEvent for the activity. Taps go through click to clickEvent.
 */
package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.account.VipInfoBean;
import com.yihua.common.core.BaseViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.LinkedHashMap;
import java.util.Map;

import helper.TextHelper;
import app.api.ApiService;
import app.util.StringHelper;
import user.UserManager;
import api.ApiCallback;
import nc.SignedFormBuilder;

import okhttp3.RequestBody;

public class VipCenterViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData<VipInfoBean> vipInfoEvent = new MutableLiveData<>();

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }

    public final void loadVipInfo() {
        Map<String, String> params = new LinkedHashMap<>();
        // Without a login there is no token to send, so the method returns before touching loading
        // or vipInfoEvent.
        if (!UserManager.isLoggedIn())
            return;
        params.put("token", UserManager.getInstance().getToken());
        // The token map becomes a signed form body. LinkedHashMap keeps its entries in insertion
        // order for the signer.
        RequestBody requestBody = SignedFormBuilder.buildSignedFormBody(params);
        loading.setValue(true);
        request("gc/vip/info", api.getVipInfo(requestBody), new ApiCallback() {
            @Override
            public final void onSuccess(Object apiResponse) {
                // The cast assumes the service call yields a VipInfoBean; any other type would
                // throw ClassCastException.
                VipInfoBean response = (VipInfoBean) apiResponse;
                loading.setValue(false);
                vipInfoEvent.setValue(response);
            }

            @Override
            public final void onError(ApiException exception) {
                // Errors leave vipInfoEvent as it was, so observers keep the last good info.
                TextHelper.showError(loading, false, exception);
            }
        });
    }

}
