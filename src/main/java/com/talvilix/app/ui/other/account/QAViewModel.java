/*
 * View model for the help screen. It exposes only a click channel, which QAActivity observes.
 */
package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;
import app.util.StringHelper;

public class QAViewModel extends BaseViewModel<ApiService> {

    public MutableLiveData<Integer> clickEvent = new MutableLiveData();

    public QAViewModel() {
        super();
    }


    /**
     * Bound as the layout's click handler. Each tap is acted on by the QAClickObserver that the
     * activity registers on clickEvent.
     */
    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }



}
