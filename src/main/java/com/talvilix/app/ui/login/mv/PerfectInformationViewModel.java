/*
 * Loads the country list for a screen. loadCountryList signs an empty form, raises loading and
 * requests the list. On success it clears loading and publishes the list in countryList; on
 * failure it shows the error's display message as a toast and clears loading. click forwards
 * tapped views with clickId to StringHelper.pushViewId, and userInfo is never set here.
 */
package com.talvilix.app.ui.login.mv;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.util.StringHelper;

import com.talvilix.app.bean.main.CountryListBean;
import com.yihua.common.bean.UserInfo;
import com.yihua.common.core.BaseViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.ApiCallback;

import nc.SignedFormBuilder;
import nc.ToastUtils;

import okhttp3.RequestBody;

public class PerfectInformationViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickId = new MutableLiveData<>();
    public MutableLiveData<List<CountryListBean>> countryList = new MutableLiveData<>();
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();


    public void click(View view) {
        StringHelper.pushViewId(view, this.clickId);
    }

    public final void loadCountryList() {
        Map<String, String> map = new LinkedHashMap<>();
        // The map stays empty, so the body carries only what SignedFormBuilder produces for no
        // fields.
        RequestBody body = SignedFormBuilder.buildSignedFormBody(map);
        this.loading.setValue(true);
        this.request("gc/public/countrylist", service.getCountryList(body), new ApiCallback() {
            @Override
            public final void onSuccess(Object data) {
                // The result arrives as Object and is cast to a raw List before being published.
                List list = (List) data;
                PerfectInformationViewModel.this.loading.setValue(false);
                PerfectInformationViewModel.this.countryList.setValue(list);
            }

            @Override
            public final void onError(ApiException error) {
                ToastUtils.showToast(error.getDisplayMessage());
                PerfectInformationViewModel.this.loading.setValue(false);
            }
        });
    }
}
