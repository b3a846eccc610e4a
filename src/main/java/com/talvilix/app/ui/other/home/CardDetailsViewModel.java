package com.talvilix.app.ui.other.home;

import android.view.View;

import androidx.lifecycle.r_2;

import com.talvilix.app.bean.home.CardDetailBean;
import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;
import app.util.StringHelper;

public class CardDetailsViewModel extends BaseViewModel<ApiService> {


    public r_2<Integer> clickEvent = new r_2<>();
    public r_2<CardDetailBean> cardDetail = new r_2<>();
    /**
     * Raw-typed. CardDetailsActivity attaches SubscribeToggleObserver to it.
     */
    public r_2 trendEvent =  new r_2();

    /**
     * Layout click handler. The clicked view's id goes into clickEvent.
     */
    public void click(View v) {

        StringHelper.pushViewId(v, clickEvent);
    }




}
