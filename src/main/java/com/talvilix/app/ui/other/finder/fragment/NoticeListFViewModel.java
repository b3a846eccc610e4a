/*
 * Per-tab view model for a notice list. click pushes view ids into clickEvent, and notices holds
 * the loaded list that the fragment observes through NoticeListObserver.
 */
package com.talvilix.app.ui.other.finder.fragment;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.finder.NoticeBean;
import com.yihua.common.core.BaseFragViewModel;

import java.util.List;

import app.api.ApiService;
import app.util.StringHelper;

public class NoticeListFViewModel extends BaseFragViewModel<ApiService> {

    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData<List<NoticeBean>> notices = new MutableLiveData<>();

    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }


}
