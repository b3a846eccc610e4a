package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.r_2;

import app.api.ApiService;
import app.util.StringHelper;
import com.yihua.common.core.BaseViewModel;

public class ModifyPasswordViewModel extends BaseViewModel<ApiService> {
    public r_2<Integer> clickEvent = new r_2<>();
    /**
     * Declared as a raw type, so the type of whatever is posted is not checked here.
     */
    public r_2 passwordChanged = new r_2();

    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }
}
