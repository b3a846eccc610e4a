/*
 * Loads the security question list from gc/security/questionlist into questionList and relays
 * clicks through clickEvent; submitResult is a raw LiveData that the activity's done observer
 * watches.
 */
package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import com.talvilix.app.bean.account.SecurityQuestionBean;
import app.util.StringHelper;
import com.yihua.common.core.BaseViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.ApiCallback;
import nc.SignedFormBuilder;
import nc.ToastUtils;

import okhttp3.RequestBody;

public class PasswordProtectionViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData<List<SecurityQuestionBean>> questionList = new MutableLiveData<>();
    public MutableLiveData submitResult = new MutableLiveData<>();

    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }

    /**
     * Sends a signed body with no parameters and no token, makes no login check, and does not
     * touch loading.
     */
    public final void loadSecurityQuestions() {
        Map<String, String> params = new LinkedHashMap<>();
        RequestBody body = SignedFormBuilder.buildSignedFormBody(params);
        request("gc/security/questionlist", apiService.getSecurityQuestions(body), new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                // Unchecked cast: only the List type is checked here, so elements of another type
                // would fail later, when they are read.
                List<SecurityQuestionBean> response = (List<SecurityQuestionBean>) data;
                questionList.setValue(response);
            }

            @Override
            public void onError(ApiException apiException) {
                // On failure only a toast is shown; questionList keeps its previous value.
                ToastUtils.showToast(apiException.getDisplayMessage());
            }
        });
    }
}
