package com.talvilix.app.ui.other.finder.fragment;

import android.view.View;

import androidx.lifecycle.r_2;

import com.talvilix.app.bean.finder.NoticeBean;
import com.yihua.common.core.BaseFragViewModel;

import java.util.List;

import app.api.ApiService;
import app.util.StringHelper;

public class NoticeListFViewModel extends BaseFragViewModel<ApiService> {

    public r_2<Integer> clickEvent = new r_2<>();
    /**
     * Notices for this fragment's tab. The fragment attaches NoticeListObserver to it.
     */
    public r_2<List<NoticeBean>> notices = new r_2<>();

    /**
     * Layout click handler. Passes the clicked view's id into clickEvent.
     */
    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }


}
