/*
 * Carries the two channels that VipLogActivity observes: taps from click, and logListEvent for the
 * VIP log list. The request itself is started by the activity, which hands this view model to
 * VipLogCallback.
 */
package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.account.VipLogBean;
import com.yihua.common.core.BaseViewModel;

import java.util.List;

import app.api.ApiService;
import app.util.StringHelper;

public class VipLogViewModel extends BaseViewModel<ApiService> {

    public MutableLiveData<Integer> clickEvent = new MutableLiveData();
    public MutableLiveData<List<VipLogBean>> logListEvent = new MutableLiveData();

    public VipLogViewModel() {
        super();
    }


    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }



}
