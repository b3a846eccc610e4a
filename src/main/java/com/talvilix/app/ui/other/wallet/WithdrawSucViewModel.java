/*
 * Carries tap events for the withdrawal result screen: click turns the tapped view into an integer
 * on clickEvent, which WithdrawSuccessClickObserver watches.
 */
package com.talvilix.app.ui.other.wallet;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;
import app.util.StringHelper;

public class WithdrawSucViewModel extends BaseViewModel<ApiService> {

    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();

    public WithdrawSucViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }
}
