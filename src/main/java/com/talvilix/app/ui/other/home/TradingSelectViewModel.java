/*
 * Holds TradingSelectActivity's LiveData: cardInfoResult for the card list, and clickEvent, which
 * click(View) updates through StringHelper.pushViewId for TradingSelectCloseObserver.
 */
package com.talvilix.app.ui.other.home;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.main.HomeCardInfoBean;
import com.yihua.common.core.BaseViewModel;

import app.util.StringHelper;

import app.api.ApiService;

public class TradingSelectViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData<HomeCardInfoBean> cardInfoResult = new MutableLiveData<>();

    public TradingSelectViewModel() {
    }
    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }
}
