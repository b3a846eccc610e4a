package com.talvilix.app.ui.other.home;

import android.view.View;

import androidx.lifecycle.r_2;

import com.talvilix.app.bean.main.CalculatorBean;
import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;
import app.util.StringHelper;

public class CalculateViewModel extends BaseViewModel<ApiService> {


    public r_2<Integer> clickEvent = new r_2<>();
    public r_2<CalculatorBean> calculator = new r_2<>();


    /**
     * Layout click handler. The clicked view's id goes into clickEvent for CalculateClickObserver.
     */
    public void click(View v) {

        StringHelper.pushViewId(v, clickEvent);
    }




}
