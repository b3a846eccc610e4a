/*
 * Builds the request for one page of orders from the filters the caller passes, then reports the
 * outcome through orders and loading; the page count is kept by the caller.
 */
package com.talvilix.app.ui.main.order;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.order.OrderListBean;
import com.yihua.common.core.BaseFragViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.ApiCallback;
import app.api.ApiService;
import nc.SignedFormBuilder;
import nc.ToastUtils;
import user.UserManager;

/**
 * One page of the user's orders of a status, narrowed by the search and filters; a failed load
 * hands null to orders.
 */
public class OrderFraViewModel extends BaseFragViewModel<ApiService> {

    public MutableLiveData<List<OrderListBean>> orders = new MutableLiveData<>();

    public final void getOrderList(int page, String status, String orderNo, String startTime, String endTime, String categoryId) {
        // With nobody logged in nothing is sent and neither loading nor orders changes, so the
        // observer gets no call at all.
        if (!UserManager.isLoggedIn()) {
            return;
        }
        // LinkedHashMap keeps the keys in the order they are put, so the form builder receives
        // them in this order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", UserManager.getUser().getToken());
        // The page goes as text, from 0 for the first page; empty filter strings are sent as empty
        // values.
        params.put("page", page + "");
        params.put("status", status);
        params.put("order_no", orderNo);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        params.put("category_id", categoryId);
        loading.setValue(true);
        request("gc/order/list", api.getOrderList(SignedFormBuilder.build(params)), new ApiCallback<List<OrderListBean>>() {
            @Override
            public void onSuccess(List<OrderListBean> list) {
                loading.setValue(false);
                orders.setValue(list);
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(e.getDisplayMessage());
                loading.setValue(false);
                // Null rather than an empty list, so the observer can tell a failed load from a
                // page with no orders.
                orders.setValue(null);
            }
        });
    }
}
