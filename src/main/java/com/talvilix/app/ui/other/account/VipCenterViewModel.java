package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.r_2;

import com.talvilix.app.bean.account.VipInfoBean;
import com.yihua.common.core.BaseViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.LinkedHashMap;
import java.util.Map;

import app.text.TextHelper;
import app.api.ApiService;
import app.util.StringHelper;
import app.user.UserManager;
import app.net.ApiCallback;
import nc.SignedFormBuilder;

import okhttp3.RequestBody;

public class VipCenterViewModel extends BaseViewModel<ApiService> {
    public r_2<Integer> clickEvent = new r_2<>();
    public r_2<VipInfoBean> vipInfoEvent = new r_2<>();

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }

    public final void loadVipInfo() {
        Map<String, String> params = new LinkedHashMap<>();
        if (!UserManager.isLoggedIn())
            return;
        params.put("token", UserManager.getInstance().getToken());
        RequestBody requestBody = SignedFormBuilder.buildSignedFormBody(params);
        loadingEvent.i(true);
        request("gc/vip/info", api.getVipInfo(requestBody), new ApiCallback() {
            @Override
            public final void onSuccess(Object apiResponse) {
                VipInfoBean response = (VipInfoBean) apiResponse;
                loadingEvent.i(false);
                vipInfoEvent.i(response);
            }

            @Override
            public final void onError(ApiException exception) {
                TextHelper.showError(loadingEvent, false, exception);
            }
        });
    }

}
