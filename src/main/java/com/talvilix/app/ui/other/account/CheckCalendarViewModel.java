/*
 * Fetches the logged-in user's sign calendar from gc/user/signcalendar and publishes it through
 * the signCalendar LiveData, while clickEvent carries view clicks to whichever activity observes
 * it. The loading flag from BaseViewModel is raised just before the request and lowered in both
 * the success and the error callback.
 */
package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import com.talvilix.app.bean.account.SignCalendarBean;
import app.util.StringHelper;
import com.yihua.common.core.BaseViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.LinkedHashMap;
import java.util.Map;

import user.UserManager;
import api.ApiCallback;
import nc.SignedFormBuilder;
import nc.ToastUtils;

import okhttp3.RequestBody;

public class CheckCalendarViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData<SignCalendarBean> signCalendar = new MutableLiveData<>();

    /**
     * Passes the clicked view and clickEvent to StringHelper.pushViewId; observers of clickEvent
     * react to the result.
     */
    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }

    public final void loadSignCalendar(String startDate) {
        Map<String, String> params = new LinkedHashMap<>();
        // Without a login there is no token, so the method returns before it sets loading or sends
        // anything.
        if (!UserManager.isLogin()) {
            return;
        }
        params.put("token", UserManager.getInstance().getToken());
        params.put("start_date", startDate);
        RequestBody body = SignedFormBuilder.buildSignedFormBody(params);
        loading.setValue(true);
        request("gc/user/signcalendar", apiService.getSignCalendar(body), new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                SignCalendarBean response = (SignCalendarBean) data;
                signCalendar.setValue(response);
                loading.setValue(false);
            }

            @Override
            public void onError(ApiException apiException) {
                ToastUtils.showToast(apiException.getDisplayMessage());
                loading.setValue(false);
            }
        });
    }
}
