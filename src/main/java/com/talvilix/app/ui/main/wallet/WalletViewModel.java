/*
 * Holds the LiveData that WalletFragment observes: balanceData, logData and clickEvent. click
 * hands each clicked view and clickEvent to StringHelper.pushViewId, while the base class supplies
 * loading, api and request.
 */
package com.talvilix.app.ui.main.wallet;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.wallet.WalletBalanceBean;
import com.talvilix.app.bean.wallet.WalletLogBean;
import com.yihua.common.core.BaseFragViewModel;

import app.api.ApiService;

import app.util.StringHelper;

import java.util.List;

public class WalletViewModel extends BaseFragViewModel<ApiService> {
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData<WalletBalanceBean> balanceData = new MutableLiveData<>();
    public MutableLiveData<List<WalletLogBean>> logData = new MutableLiveData<>();

    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }
}
