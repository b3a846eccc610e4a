package com.talvilix.app.ui.login.mv;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.util.StringHelper;

import com.yihua.common.core.BaseFragViewModel;

/**
 * Fragment-scoped view model: the clicked view ids in clickId, and resetResult once a reset
 * succeeded.
 */
public class ForgetPasswordFViewModel extends BaseFragViewModel<ApiService> {
    public MutableLiveData<Integer> clickId;
    /** Set when the password was reset. */
    public MutableLiveData resetResult;

    {
        this.resetResult = new MutableLiveData();
        new MutableLiveData();
        this.clickId = new MutableLiveData<>();
    }

    public void click(View view) {
        // Clicks bound here are forwarded as view ids into clickId.
        StringHelper.pushViewId(view, this.clickId);
    }
}
