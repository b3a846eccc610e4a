/*
 * Holds the calculator screen's click stream and the loaded CalculatorBean. click pushes the
 * tapped view's id into clickEvent, and both LiveData fields are observed by the activity.
 */
package com.talvilix.app.ui.other.home;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.main.CalculatorBean;
import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;
import app.util.StringHelper;

public class CalculateViewModel extends BaseViewModel<ApiService> {


    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    /**
     * Observed by CalculatorObserver in the activity.
     */
    public MutableLiveData<CalculatorBean> calculator = new MutableLiveData<>();


    public void click(View v) {

        StringHelper.pushViewId(v, clickEvent);
    }




}
