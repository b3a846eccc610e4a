/*
 * Forwards the bar's clicks as view ids and fetches the card categories for the user's country,
 * which OrderFragment shows as a popup.
 */
package com.talvilix.app.ui.main.order;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.order.OrderCategoryBean;
import com.yihua.common.core.BaseFragViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.ApiCallback;
import app.api.ApiService;
import app.util.StringHelper;
import nc.SignedFormBuilder;
import nc.ToastUtils;
import user.UserManager;

/**
 * My orders: the clicks of the search and filter bar, and the card categories an order list can
 * be narrowed to.
 */
public class OrderViewModel extends BaseFragViewModel<ApiService> {

    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData<List<OrderCategoryBean>> categories = new MutableLiveData<>();

    public void click(View view) {
        // Each click hands the clicked view's id to clickEvent for OrderFragment.
        StringHelper.pushViewId(view, clickEvent);
    }

    public final void getCategories() {
        // With nobody logged in nothing is sent and categories keeps its value.
        if (!UserManager.isLoggedIn()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", UserManager.getUser().getToken());
        // The categories depend on the logged-in user's country.
        params.put("country_id", UserManager.getUser().getCountryId());
        loading.setValue(true);
        request("gc/card/category", api.getCardCategories(SignedFormBuilder.build(params)), new ApiCallback<List<OrderCategoryBean>>() {
            @Override
            public void onSuccess(List<OrderCategoryBean> list) {
                loading.setValue(false);
                categories.setValue(list);
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(e.getDisplayMessage());
                // On failure categories is not set, so no popup opens.
                loading.setValue(false);
            }
        });
    }
}
