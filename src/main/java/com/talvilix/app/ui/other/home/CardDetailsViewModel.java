/*
 * Holds the card detail screen's state. clickEvent receives view ids from click, cardDetail
 * carries the loaded CardDetailBean, and the raw-typed trendEvent is observed by
 * SubscribeToggleObserver.
 */
package com.talvilix.app.ui.other.home;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.home.CardDetailBean;
import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;
import app.util.StringHelper;

public class CardDetailsViewModel extends BaseViewModel<ApiService> {


    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData<CardDetailBean> cardDetail = new MutableLiveData<>();
    public MutableLiveData trendEvent =  new MutableLiveData();

    public void click(View v) {

        StringHelper.pushViewId(v, clickEvent);
    }




}
