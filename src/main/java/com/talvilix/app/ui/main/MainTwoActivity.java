/*
 * A screen that only supplies its layout; all its setup comes from BaseActivity.
 */
package com.talvilix.app.ui.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.yihua.common.core.BaseActivity;

import app.databinding.MainTwoBinding;

@Route(path = "/main/MainTwoActivity")
public class MainTwoActivity extends BaseActivity<MainTwoViewModel, MainTwoBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_two;
    }
}
