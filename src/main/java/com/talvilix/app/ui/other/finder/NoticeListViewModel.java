/*
 * Holds the notice screen's click stream: click pushes the tapped view's id into clickEvent, which
 * the activity observes through NoticeListClickObserver.
 */
package com.talvilix.app.ui.other.finder;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;
import app.util.StringHelper;

public class NoticeListViewModel extends BaseViewModel<ApiService> {


    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();

    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }

    public NoticeListViewModel() {
        new MutableLiveData<>();
    }
}
