/*
 * Holds screen state: click passes each tapped view with clickId to StringHelper.pushViewId, and
 * countryList carries country entries, which no code here ever sets.
 */
package com.talvilix.app.ui.login.mv;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.util.StringHelper;

import com.talvilix.app.bean.main.CountryCodeBean;
import com.yihua.common.core.BaseViewModel;

import java.util.List;

public class CountryCodeViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickId = new MutableLiveData<>();
    public MutableLiveData<List<CountryCodeBean>> countryList = new MutableLiveData<>();

    public void click(View view) {
        StringHelper.pushViewId(view, this.clickId);
    }
}
