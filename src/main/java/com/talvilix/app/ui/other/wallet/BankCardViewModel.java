package com.talvilix.app.ui.other.wallet;

import android.view.View;

import androidx.lifecycle.r_2;

import app.api.ApiService;

import com.talvilix.app.bean.wallet.UserBankBean;
import com.yihua.common.core.BaseViewModel;

import app.util.StringHelper;

import java.util.List;

/**
 * Holds click ids, the fetched card list and delete results, which BankCardActivity observes in
 * initView.
 */
public class BankCardViewModel extends BaseViewModel<ApiService> {

    public r_2<Integer> clickEvent = new r_2<Integer>();
    public r_2<List<UserBankBean>> bankListLiveData = new r_2<>();
    public r_2 deleteLiveData = new r_2();

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }

    public BankCardViewModel() {

    }


}
