/*
 * Holds only clickEvent, which click fills through StringHelper.pushViewId for the customer
 * service activity to observe; it sends no requests.
 */
package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.util.StringHelper;
import com.yihua.common.core.BaseViewModel;

public class CustomerServiceViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();

    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }
}
