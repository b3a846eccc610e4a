/*
 * A view model that passes each clicked view's id to whatever observes clickEvent, so the screen
 * decides what the click does.
 */
package com.talvilix.app.ui.main;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;
import app.util.StringHelper;

public class MainTwoViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();

    public void click(View view) {
        // LiveData's setValue must run on the main thread, where Android delivers clicks.
        StringHelper.pushViewId(view, clickEvent);
    }
}
