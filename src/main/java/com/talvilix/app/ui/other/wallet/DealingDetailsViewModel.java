package com.talvilix.app.ui.other.wallet;

import android.view.View;

import androidx.lifecycle.r_2;

import app.api.ApiService;

import com.talvilix.app.bean.wallet.DealingDetailBean;
import com.yihua.common.core.BaseViewModel;

import app.util.StringHelper;

/**
 * Holds click ids for DealingDetailClickObserver and the fetched order detail for
 * DealingDetailObserver.
 */
public class DealingDetailsViewModel extends BaseViewModel<ApiService> {

    public r_2<Integer> clickEvent = new r_2<Integer>();

    public r_2<DealingDetailBean> detailLiveData = new r_2<>();

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }

    public DealingDetailsViewModel() {

    }
}
