package com.talvilix.app.ui.other.wallet;

import android.view.View;

import androidx.lifecycle.r_2;

import app.api.ApiService;

import com.talvilix.app.bean.wallet.DealingBean;
import com.yihua.common.core.BaseViewModel;

import app.util.StringHelper;

import java.util.List;

/**
 * Holds click ids for DealingClickObserver and the fetched list for DealingListObserver.
 */
public class DealingViewModel extends BaseViewModel<ApiService> {

    public r_2<Integer> clickEvent = new r_2<Integer>();

    public r_2<List<DealingBean>> dealingLiveData = new r_2<>();

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }

    public DealingViewModel() {

    }


}
