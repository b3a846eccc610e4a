/*
 * Fetches one page of finder data using the user's token and country, publishes it to finderData,
 * and sets the shared loading flag around the request. click hands the tapped view and clickEvent
 * to StringHelper.pushViewId; the fragment observes clickEvent through FinderClickObserver.
 */
package com.talvilix.app.ui.main.finder;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.finder.ShowFinderBean;
import com.yihua.common.core.BaseFragViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.StringHelper;

import user.UserManager;

import api.ApiCallback;

import nc.SignedFormBuilder;
import nc.ToastUtils;

import app.api.ApiService;

public class FinderViewModel extends BaseFragViewModel<ApiService> {

    public MutableLiveData<Integer> clickEvent = new MutableLiveData();
    public MutableLiveData<ShowFinderBean> finderData = new MutableLiveData<>();

    public void click(View view) {
        StringHelper.pushViewId(view, this.clickEvent);
    }

    /**
     * Does nothing when the user is logged out or when loading is null. Otherwise it sets loading
     * to true, and both callbacks set it back to false, so the spinner clears on success and on
     * error.
     */
    public final void fetchFinderPage(int page) {

        if (!UserManager.isLoggedIn()) {
            return;
        }

        // LinkedHashMap keeps token, country_id and page in insertion order when SignedFormBuilder
        // builds the signed form body.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", UserManager.getUser().getToken());
        params.put("country_id", UserManager.getUser().getCountryId());
        params.put("page", page + "");

        okhttp3.RequestBody requestBody = SignedFormBuilder.buildSignedFormBody(params);
        MutableLiveData<Boolean> finderLiveData = loading;
        if (finderLiveData == null) {
            return;
        }
        finderLiveData.setValue(true);
        request("gc/finder/showFinder", api.getFinder(requestBody), new ApiCallback<ShowFinderBean>() {

            @Override
            public void onSuccess(ShowFinderBean result) {
                finderData.setValue(result);
                loading.setValue(false);
            }

            @Override
            public void onError(ApiException exception) {
                // On error, the exception's display message is shown as a toast and finderData
                // keeps its previous value.
                ToastUtils.showToast(exception.getDisplayMessage());
                loading.setValue(false);
            }
        });

    }

}
