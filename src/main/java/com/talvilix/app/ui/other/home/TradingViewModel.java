/*
 * Supports TradingActivity. click(View) updates loadingState through StringHelper.pushViewId, and
 * TradingSubmitObserver observes it. orderAddResult carries the OrderAddBean, and reportAnalytics
 * posts a signed report of device details and one named event.
 */
package com.talvilix.app.ui.other.home;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.home.OrderAddBean;
import com.yihua.common.core.BaseApplication;
import com.yihua.common.core.BaseViewModel;

import app.util.StringHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import nc.SignedFormBuilder;

import device.DeviceUtils;

import okhttp3.RequestBody;

import app.api.ApiService;

public class TradingViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> loadingState = new MutableLiveData<>();
    public MutableLiveData<OrderAddBean> orderAddResult = new MutableLiveData<>();

    public TradingViewModel() {
    }

    public void click(View view) {
        StringHelper.pushViewId(view, loadingState);
    }

    //Analysis Report
    public final void reportAnalytics(String content, int value, long time) {
        // Parameters go in insertion order: device id, OS type and model, then the event name,
        // value and time turned into decimal strings. For example, value 3 and time 1500 are sent
        // as "3" and "1500".
        Map<String, String> params = new LinkedHashMap<>();
        params.put("device_no", DeviceUtils.getDeviceId(BaseApplication.instance));
        params.put("os_type", DeviceUtils.getOsType());
        params.put("device_type", Build.MODEL);
        params.put("name", content);
        params.put("value", value + "");
        params.put("time", time + "");
        RequestBody body = SignedFormBuilder.buildSignedFormBody(params);
        // The request uses RequestCallback, so a success is ignored and an error only shows a
        // toast.
        request("gc/public/analysis", apiService.sendAnalysis(body), new RequestCallback());
    }
}
