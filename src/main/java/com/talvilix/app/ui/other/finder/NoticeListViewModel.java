package com.talvilix.app.ui.other.finder;

import android.view.View;

import androidx.lifecycle.r_2;

import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;
import app.util.StringHelper;

public class NoticeListViewModel extends BaseViewModel<ApiService> {


    public r_2<Integer> clickEvent = new r_2<>();

    /**
     * Layout click handler. The clicked view's id goes into clickEvent for
     * NoticeListClickObserver.
     */
    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }

    public NoticeListViewModel() {
        new r_2<>();
    }
}
