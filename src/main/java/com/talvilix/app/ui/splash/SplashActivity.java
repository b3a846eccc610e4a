package com.talvilix.app.ui.splash;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.talvilix.app.ui.splash.mv.SplashViewModel;
import com.yihua.common.core.BaseActivity;

import app.databinding.SplashBinding;

/**
 * The launcher: fetches the app's settings, then opens the main screen or the login choice.
 */
@Route(path = "/splash/SplashActivity")
public class SplashActivity extends BaseActivity<SplashViewModel, SplashBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        viewModel.loadAppInit();
    }
}
