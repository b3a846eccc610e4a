package com.talvilix.app.ui.login.mv;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.util.StringHelper;

import com.yihua.common.core.BaseFragViewModel;

/**
 * Fragment-scoped view model whose only exposed state is clickId.
 */
public class ForgetPasswordFViewModel extends BaseFragViewModel<ApiService> {
    public MutableLiveData<Integer> clickId;

    {
        new MutableLiveData();
        new MutableLiveData();
        this.clickId = new MutableLiveData<>();
    }

    public void click(View view) {
        // Clicks bound here are forwarded as view ids into clickId.
        StringHelper.pushViewId(view, this.clickId);
    }
}
