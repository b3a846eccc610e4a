/*
 * View model for the amount-change tabs. It only turns view clicks into ids on clickEvent via
 * StringHelper, and the activity attaches each tab fragment's view model to it as a child.
 */
package com.talvilix.app.ui.other.wallet;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.yihua.common.core.BaseViewModel;

import app.util.StringHelper;

public class AmountChangeDetailsViewModel extends BaseViewModel<ApiService> {

    public MutableLiveData<Integer> clickEvent = new MutableLiveData<Integer>();

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }

    public AmountChangeDetailsViewModel() {

    }


}
