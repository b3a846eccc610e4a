/*
 * Holds the email-binding screen's LiveData and sends the request that mails a binding code.
 * sendBindCode posts a signed token, email and password form to gc/user/sendemailbindverifycode
 * with loading on. On success it sets sendCodeResult to null as a bare signal and clears loading;
 * on failure it shows the ApiException's display message and clears loading.
 */
package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.yihua.common.core.BaseViewModel;
import com.yihua.common.core.exception.ApiException;

import app.api.ApiService;

import api.ApiCallback;

import app.util.StringHelper;

import user.UserManager;

import nc.SignedFormBuilder;
import nc.ToastUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class BindingEmailViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData sendCodeResult = new MutableLiveData<>();
    public MutableLiveData bindResult = new MutableLiveData<>();

    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }

    public final void sendBindCode(String email, String password) {
        Map<String, String> data = new LinkedHashMap<>();
        // When checkLogin fails, nothing is sent and loading is left as it was.
        if (!UserManager.checkLogin()) {
            return;
        }
        data.put("token", UserManager.getInstance().getToken());
        data.put("email", email);
        data.put("password", password);
        RequestBody body = SignedFormBuilder.buildSignedFormBody(data);
        loading.setValue(true);
        request("gc/user/sendemailbindverifycode", api.sendEmailBindCode(body), new ApiCallback() {
            @Override
            public final void onSuccess(Object result) {
                // The value carries no data; observers react only to the fact that setValue ran.
                sendCodeResult.setValue(null);
                loading.setValue(false);
            }

            @Override
            public final void onFailure(ApiException exception) {
                ToastUtils.showToast(exception.getDisplayMessage());
                loading.setValue(false);
            }
        });
    }
}
