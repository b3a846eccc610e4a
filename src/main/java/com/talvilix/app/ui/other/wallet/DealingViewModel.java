/*
 * Holds the click events and the in-progress order list for DealingActivity. click forwards tapped
 * views to clickEvent through StringHelper, and the activity observes dealingLiveData with its
 * list observer.
 */
package com.talvilix.app.ui.other.wallet;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.talvilix.app.bean.wallet.DealingBean;
import com.yihua.common.core.BaseViewModel;

import app.util.StringHelper;

import java.util.List;

public class DealingViewModel extends BaseViewModel<ApiService> {

    public MutableLiveData<Integer> clickEvent = new MutableLiveData<Integer>();

    public MutableLiveData<List<DealingBean>> dealingLiveData = new MutableLiveData<>();

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }

    public DealingViewModel() {

    }


}
