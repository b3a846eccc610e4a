package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.r_2;

import app.api.ApiService;
import app.util.StringHelper;
import com.yihua.common.core.BaseViewModel;

/**
 * Only forwards clicks: clickEvent receives the id of each clicked view.
 */
public class CustomerServiceViewModel extends BaseViewModel<ApiService> {
    public r_2<Integer> clickEvent = new r_2<>();

    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }
}
