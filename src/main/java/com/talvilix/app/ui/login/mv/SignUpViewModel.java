/*
 * Backs a screen with three network calls, each sending a signed form built from an ordered map
 * through the inherited request helper. checkUsername reports its outcome through usernameError.
 * loadCountryList fills countryList while toggling loading and toasts failures. reportAnalysis
 * posts device details and the username to the analysis endpoint with an AnalyticsCallback. click
 * forwards tapped views with clickId to StringHelper.pushViewId.
 */
package com.talvilix.app.ui.login.mv;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.util.StringHelper;

import com.talvilix.app.bean.main.CountryListBean;
import com.yihua.common.bean.UserInfo;
import com.yihua.common.core.BaseApplication;
import com.yihua.common.core.BaseViewModel;
import com.yihua.common.core.exception.ApiException;

import analytics.AnalyticsCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.ApiCallback;

import nc.SignedFormBuilder;
import nc.ToastUtils;

import device.DeviceUtils;

import okhttp3.RequestBody;

public class SignUpViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickId = new MutableLiveData<>();
    public MutableLiveData<List<CountryListBean>> countryList = new MutableLiveData<>();
    public MutableLiveData usernameError = new MutableLiveData();
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();

    public void click(View view) {
        StringHelper.pushViewId(view, this.clickId);
    }

    /**
     * Leaves loading untouched; usernameError becomes null on success and the error's display
     * message on failure, so observers treat null as accepted.
     */
    public final void checkUsername(String username) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("username", username);

        RequestBody body = SignedFormBuilder.buildSignedFormBody(map);

        this.request("gc/user/checkusername", service.checkUsername(body), new ApiCallback() {
            @Override
            public final void onSuccess(Object data) {
                SignUpViewModel.this.usernameError.setValue(null);
            }

            @Override
            public final void onError(ApiException error) {
                SignUpViewModel.this.usernameError.setValue(error.getDisplayMessage());
            }
        });
    }

    /**
     * Follows the same country-list flow as the other screens: loading goes true before the call
     * and false on both success and error.
     */
    public final void loadCountryList() {
        Map<String, String> map = new LinkedHashMap<>();

        RequestBody body = SignedFormBuilder.buildSignedFormBody(map);
        this.loading.setValue(true);
        this.request("gc/public/countrylist", service.getCountryList(body), new ApiCallback() {
            @Override
            public final void onSuccess(Object data) {
                List list = (List) data;
                SignUpViewModel.this.loading.setValue(false);
                SignUpViewModel.this.countryList.setValue(list);
            }

            @Override
            public final void onError(ApiException error) {
                ToastUtils.showToast(error.getDisplayMessage());
                SignUpViewModel.this.loading.setValue(false);
            }
        });
    }

    /**
     * Sends one analysis record with value fixed at "1" and no change to loading; responses go
     * only to AnalyticsCallback.
     */
    public final void reportAnalysis(String username, long startTime) {
        Map params = new LinkedHashMap<>();
        params.put("device_no", DeviceUtils.getDeviceId(BaseApplication.instance));
        params.put("os_type", DeviceUtils.getOsType());
        params.put("device_type", Build.MODEL);
        params.put("name", username);
        params.put("value", "1");
        // startTime becomes its decimal text, e.g. 1234 becomes "1234", since form values are sent
        // as text.
        params.put("time", startTime + "");

        RequestBody body = SignedFormBuilder.buildSignedFormBody(params);

        this.request("gc/public/analysis", service.sendAnalysis(body), new AnalyticsCallback());
    }

}
