/*
 * Holds the LiveData that BankCardActivity observes: view clicks pushed to clickEvent through
 * StringHelper, the saved account list, and a raw-typed deleteLiveData watched with
 * BankCardRefreshObserver.
 */
package com.talvilix.app.ui.other.wallet;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.talvilix.app.bean.wallet.UserBankBean;
import com.yihua.common.core.BaseViewModel;

import app.util.StringHelper;

import java.util.List;

public class BankCardViewModel extends BaseViewModel<ApiService> {

    public MutableLiveData<Integer> clickEvent = new MutableLiveData<Integer>();
    public MutableLiveData<List<UserBankBean>> bankListLiveData = new MutableLiveData<>();
    public MutableLiveData deleteLiveData = new MutableLiveData();

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }

    public BankCardViewModel() {

    }


}
