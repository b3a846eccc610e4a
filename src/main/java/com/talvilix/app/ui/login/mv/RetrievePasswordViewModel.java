/*
 * Holds three LiveData values for a screen. clickId is fed by click through
 * StringHelper.pushViewId, while sendCodeResult and verifyResult are created here but never set by
 * this class.
 */
package com.talvilix.app.ui.login.mv;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.util.StringHelper;

import com.yihua.common.core.BaseViewModel;

public class RetrievePasswordViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickId;
    public MutableLiveData sendCodeResult;
    public MutableLiveData verifyResult;

    {
        this.clickId = new MutableLiveData<>();
        this.sendCodeResult = new MutableLiveData();
        this.verifyResult = new MutableLiveData();
    }

    public void click(View view) {
        StringHelper.pushViewId(view, this.clickId);
    }
}
