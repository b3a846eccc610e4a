package com.talvilix.app.ui.other.order;

import android.view.View;

import androidx.lifecycle.r_2;

import com.talvilix.app.bean.order.OrderDetailBean;
import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;
import app.util.StringHelper;

public class OrderDetailsViewModel extends BaseViewModel<ApiService> {
    /**
     * OrderDetailsActivity finishes on any value posted here.
     */
    public r_2<Integer> clickLiveData = new r_2<>();

    //订单详情返回
    public r_2<OrderDetailBean> orderDetailLiveData = new r_2<>();

    public void click(View view) {
        StringHelper.pushViewId(view, clickLiveData);
    }

}
