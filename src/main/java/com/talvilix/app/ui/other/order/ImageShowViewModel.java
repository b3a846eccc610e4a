/*
 * Holds the click LiveData for the image preview: click(View) hands the view and clickLiveData to
 * StringHelper.pushViewId, and the activity finishes whenever clickLiveData emits.
 */
package com.talvilix.app.ui.other.order;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;
import app.util.StringHelper;

/**
 * 图片预览
 */
public class ImageShowViewModel extends BaseViewModel<ApiService> {

    public MutableLiveData<Integer> clickLiveData = new MutableLiveData<>();

    public ImageShowViewModel() {
        new MutableLiveData<>();
    }

    public void click(View view) {
        StringHelper.pushViewId(view, clickLiveData);
    }

}
