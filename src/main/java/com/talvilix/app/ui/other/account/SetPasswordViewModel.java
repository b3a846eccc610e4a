package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.r_2;

import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;
import app.util.StringHelper;

public class SetPasswordViewModel extends BaseViewModel<ApiService> {

    public r_2<Integer> clickEvent = new r_2();
    public r_2<Object> resultEvent = new r_2();

    public SetPasswordViewModel() {
        super();
    }


    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }


}
