/*
 * Holds the state of the wallet log detail screen: taps become integers on clickEvent, and
 * logOrder carries the entry that WithdrawGainDetailsActivity observes.
 */
package com.talvilix.app.ui.other.wallet;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.wallet.WalletLogOrderBean;
import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;
import app.util.StringHelper;

public class WithdrawGainDetailsViewModel extends BaseViewModel<ApiService> {

    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();

    public MutableLiveData<WalletLogOrderBean> logOrder = new MutableLiveData<>();

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }
}
