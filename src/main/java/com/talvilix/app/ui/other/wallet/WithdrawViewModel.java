/*
 * Holds the withdrawal form state for WithdrawActivity. Taps go out on clickEvent, and
 * loadWithdrawInformation fills withdrawInformation. withdrawApply and message are the streams the
 * activity observes for the outcome of an apply request, which the activity sends itself through
 * this model's request and api.
 */
package com.talvilix.app.ui.other.wallet;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.wallet.WithdrawApplyBean;
import com.talvilix.app.bean.wallet.WithdrawInformationBean;
import com.yihua.common.core.BaseViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.LinkedHashMap;
import java.util.Map;

import app.api.ApiService;
import app.util.StringHelper;

import user.UserManager;

import api.ApiCallback;

import nc.SignedFormBuilder;
import nc.ToastUtils;

import okhttp3.RequestBody;

public class WithdrawViewModel extends BaseViewModel<ApiService> {

    //Handle the click event  of all nodes
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();

    //Withdrawal information
    public MutableLiveData<WithdrawInformationBean> withdrawInformation = new MutableLiveData<>();

    //Initiate a withdrawal request
    public MutableLiveData<WithdrawApplyBean> withdrawApply = new MutableLiveData<>();

    //Response messages
    public MutableLiveData<String> message = new MutableLiveData<>();

    public WithdrawViewModel() {
    }

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }

    /**
     * Get the withdrawal information
     */
    public final void loadWithdrawInformation() {
        Map<String, String> map = new LinkedHashMap<>();
        // When logged out this returns before raising loading, so withdrawInformation keeps its
        // last value.
        if (!UserManager.isLoggedIn()) {
            return;
        }
        map.put("token", UserManager.getInstance().getToken());
        // Only the token is signed and sent.
        RequestBody body = SignedFormBuilder.buildSignedFormBody(map);
        loading.setValue(true);
        // Both outcomes clear loading. An error is toasted and leaves withdrawInformation
        // unchanged, so its observer is not called again.
        request("gc/withdraw/information", api.getWithdrawInfo(body), new ApiCallback<WithdrawInformationBean>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(e.getDisplayMessage());
                loading.setValue(false);
            }

            @Override
            public void onSuccess(WithdrawInformationBean information) {
                withdrawInformation.setValue(information);
                loading.setValue(false);
            }
        });
    }
}
