package com.talvilix.app.ui.other.order;

import android.view.View;

import androidx.lifecycle.r_2;

import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;
import app.util.StringHelper;

/**
 * 图片预览
 */
public class ImageShowViewModel extends BaseViewModel<ApiService> {

    /**
     * Filled by StringHelper.pushViewId with the view passed to click().
     */
    public r_2<Integer> clickLiveData = new r_2<>();

    public ImageShowViewModel() {
        new r_2<>();
    }

    /**
     * Hands the clicked view to StringHelper.pushViewId, which targets clickLiveData.
     */
    public void click(View view) {
        StringHelper.pushViewId(view, clickLiveData);
    }

}
