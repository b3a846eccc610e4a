/*
 * View model behind the add-account screen. click forwards a tapped view to clickEvent through
 * StringHelper. loadCategories posts the user's token and country as a signed form and publishes
 * the returned list on categoriesLiveData. bankLiveData and verifyLiveData are declared here for
 * the activity to observe.
 */
package com.talvilix.app.ui.other.wallet;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import api.ApiCallback;

import com.talvilix.app.bean.wallet.CategoryBean;
import com.talvilix.app.bean.wallet.UserBankBean;
import com.talvilix.app.bean.wallet.VerifyInfoBean;
import com.yihua.common.core.BaseViewModel;
import com.yihua.common.core.exception.ApiException;

import app.util.StringHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import user.UserManager;

import nc.SignedFormBuilder;
import nc.ToastUtils;

public class AddBankCardViewModel extends BaseViewModel<ApiService> {

    public MutableLiveData<Integer> clickEvent = new MutableLiveData<Integer>();
    public MutableLiveData<List<CategoryBean>> categoriesLiveData = new MutableLiveData<>();
    public MutableLiveData<UserBankBean> bankLiveData = new MutableLiveData<>();
    public MutableLiveData<VerifyInfoBean> verifyLiveData = new MutableLiveData<>();

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }

    public AddBankCardViewModel() {

    }


    /**
     * Returns without a request, and without touching the loading flag, when no user is logged in.
     * showLoading decides whether loading is set before the call and cleared on success and on
     * error, so a silent refresh leaves any spinner alone.
     */
    public final void loadCategories(boolean showLoading) {
        // A LinkedHashMap keeps token ahead of country_id, in the order they are added to the
        // signed form.
        Map<String, String> params = new LinkedHashMap<>();
        if (!UserManager.isLoggedIn()) {
            return;
        }
        params.put("token", UserManager.getInstance().getToken());
        params.put("country_id", UserManager.getInstance().getCountryId());
        RequestBody formBody = SignedFormBuilder.buildSignedFormBody(params);
        if (showLoading) {
            loading.setValue(Boolean.TRUE);
        }
        request("gc/userbank/categorylist",
                apiService.getBankCategories(formBody),
                new ApiCallback() {

                    @Override
                    public final void onSuccess(Object data) {
                        // On success the payload goes straight to categoriesLiveData, where the
                        // activity's CategoryListObserver receives it.
                        List list = (List) data;
                        categoriesLiveData.setValue(list);
                        if (showLoading) loading.setValue(Boolean.FALSE);
                    }

                    @Override
                    public final void onError(ApiException apiException) {
                        // On failure the server's display message is shown as a toast, and
                        // categoriesLiveData keeps its previous value.
                        ToastUtils.showToast(apiException.getDisplayMessage());
                        if (showLoading) loading.setValue(Boolean.FALSE);
                    }

                });
    }


}
