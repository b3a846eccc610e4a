/*
 * Holds clickEvent, fed by click through StringHelper.pushViewId, and a raw-typed passwordChanged
 * LiveData observed by the modify password screen; it makes no requests.
 */
package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.util.StringHelper;
import com.yihua.common.core.BaseViewModel;

public class ModifyPasswordViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData passwordChanged = new MutableLiveData();

    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }
}
