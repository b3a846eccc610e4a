package com.talvilix.app.ui.other.wallet;

import android.view.View;

import androidx.lifecycle.r_2;

import app.api.ApiService;

import com.yihua.common.core.BaseViewModel;

import app.util.StringHelper;

/**
 * Only carries click ids from the layout to AmountChangeDetailsObserver.
 */
public class AmountChangeDetailsViewModel extends BaseViewModel<ApiService> {

    public r_2<Integer> clickEvent = new r_2<Integer>();

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }

    public AmountChangeDetailsViewModel() {

    }


}
