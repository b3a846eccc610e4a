/*
 * Holds the state of the rebate list screen. A tap is turned into an integer on clickEvent.
 * loadRebateList fetches one page of rebates, publishes it on rebateList and raises the inherited
 * loading flag for the length of the request.
 */
package com.talvilix.app.ui.other.wallet;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.wallet.RebateListBean;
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

public class RewardViewModel extends BaseViewModel<ApiService> {

    /**
     * Carries the integer that StringHelper.pushViewId derives from the tapped view.
     */
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData<RebateListBean> rebateList= new MutableLiveData<>();

    public RewardViewModel() {
    }

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }

    /**
     * Returns at once when no user is logged in. In that case loading is never raised and
     * rebateList keeps its previous value. The page goes out as decimal text, so page 3 is sent as
     * "3".
     */
    public final void loadRebateList(int page) {

        Map<String, String> map = new LinkedHashMap<>();
        if (!UserManager.isLoggedIn())
            return;
        map.put("token", UserManager.getInstance().getToken());
        map.put("page",page+"");
        RequestBody body = SignedFormBuilder.buildSignedFormBody(map);

        loading.setValue(true);
        // Both callbacks clear loading, so the spinner stops on success and on failure alike. On
        // error the message is toasted and rebateList is left as it was.
        request("gc/rebate/rebatelist", api.getRebateList(body), new ApiCallback<RebateListBean>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(e.getDisplayMessage());
                loading.setValue(false);
            }

            @Override
            public void onSuccess(RebateListBean info) {
                rebateList.setValue(info);
                loading.setValue(false);
            }
        });
    }
}
