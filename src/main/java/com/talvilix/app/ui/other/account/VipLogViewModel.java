package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.r_2;

import com.talvilix.app.bean.account.VipLogBean;
import com.yihua.common.core.BaseViewModel;

import java.util.List;

import app.api.ApiService;
import app.util.StringHelper;

public class VipLogViewModel extends BaseViewModel<ApiService> {

    public r_2<Integer> clickEvent = new r_2();
    public r_2<List<VipLogBean>> logListEvent = new r_2();

    public VipLogViewModel() {
        super();
    }


    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }



}
