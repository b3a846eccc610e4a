/*
 * LiveData for the phone-binding screen: click hands each view and clickEvent to
 * StringHelper.pushViewId, and phoneResult is observed by BindingPhoneActivity.
 */
package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;

import app.util.StringHelper;

public class BindingPhoneViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData phoneResult = new MutableLiveData<>();

    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }
}
