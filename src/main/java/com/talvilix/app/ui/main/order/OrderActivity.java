/*
 * Is only a container: it supplies a layout and, on setup, puts the fragment found at the
 * /main/OrderFragment route into its container view; all order logic lives in that fragment.
 */
package com.talvilix.app.ui.main.order;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvilix.app.R;
import com.yihua.common.core.BaseActivity;

import app.databinding.BaseLayoutBinding;

/**
 * Shows my orders (OrderFragment) as a screen of its own.
 */
@Route(path = "/main/OrderActivity")
public class OrderActivity extends BaseActivity<OrderViewModel, BaseLayoutBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public final void initView() {
        // Plain commit() throws if the activity's state has already been saved, unlike the
        // commitAllowingStateLoss used by MainActivity.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, (Fragment) ARouter.getInstance().build("/main/OrderFragment").navigation())
                .commit();
    }
}
