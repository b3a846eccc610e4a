/*
 * Carries DealingDetailsActivity's click ids, pushed by click through StringHelper, and the order
 * detail in detailLiveData, which the activity observes with DealingDetailObserver.
 */
package com.talvilix.app.ui.other.wallet;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.talvilix.app.bean.wallet.DealingDetailBean;
import com.yihua.common.core.BaseViewModel;

import app.util.StringHelper;

public class DealingDetailsViewModel extends BaseViewModel<ApiService> {

    public MutableLiveData<Integer> clickEvent = new MutableLiveData<Integer>();

    public MutableLiveData<DealingDetailBean> detailLiveData = new MutableLiveData<>();

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }

    public DealingDetailsViewModel() {

    }
}
