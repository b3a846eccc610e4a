/*
 * Holds the LiveData for the order detail screen. click(View) pushes the clicked view through
 * StringHelper.pushViewId into clickLiveData, which the activity treats as close.
 * orderDetailLiveData carries each loaded OrderDetailBean to the activity's binder.
 */
package com.talvilix.app.ui.other.order;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.order.OrderDetailBean;
import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;
import app.util.StringHelper;

public class OrderDetailsViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickLiveData = new MutableLiveData<>();

    //订单详情返回
    public MutableLiveData<OrderDetailBean> orderDetailLiveData = new MutableLiveData<>();

    public void click(View view) {
        StringHelper.pushViewId(view, clickLiveData);
    }

}
