/*
 * A routed screen that shows the welcome layout; BaseActivity creates its view model and binding
 * and injects its route extras, and no other hook is overridden here.
 */
package com.talvilix.app.ui.splash;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.talvilix.app.ui.splash.mv.WelcomeViewModel;
import com.yihua.common.core.BaseActivity;

import app.databinding.WelcomeBindingImpl;

@Route(path = "/splash/WelcomeActivity")
public class WelcomeActivity extends BaseActivity<WelcomeViewModel, WelcomeBindingImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }
}
