/*
 * Holds TradingSucActivity's LiveData: orderDetailResult for order details, and clickEvent, which
 * click(View) updates through StringHelper.pushViewId for TradingSucClickObserver.
 */
package com.talvilix.app.ui.other.home;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.order.OrderDetailBean;
import com.yihua.common.core.BaseViewModel;

import app.util.StringHelper;

import app.api.ApiService;

public class TradingSucViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData<OrderDetailBean> orderDetailResult = new MutableLiveData<>();

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }

    public TradingSucViewModel() {
    }

}
