/*
 * Builds a tabbed notice screen with three tabs (all, notice, system), each backed by its own
 * NoticeListFragment obtained through the router. Each fragment's view model is registered with
 * the activity's view model, and then the tab titles and fragments are bound to the tab strip and
 * view pager.
 */
package com.talvilix.app.ui.other.finder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvilix.app.R;
import com.talvilix.app.ui.other.finder.fragment.NoticeListFragment;
import com.yihua.common.core.BaseActivity;
import com.yihua.common.core.BaseFragment;

import java.util.ArrayList;

import app.databinding.NoticeListBinding;
import events.NoticeListClickObserver;
import helper.TabPagerHelper;

@Route(path = "/finder/NoticeListActivity")
public class NoticeListActivity extends BaseActivity<NoticeListViewModel, NoticeListBinding> {

    /**
     * Filled in initView in tab order, so index i holds the fragment for tab i.
     */
    public ArrayList fragments;

    @Override
    public final int getLayoutId() {
        return R.layout.notice_list;
    }

    @Override
    public final void initView() {
        viewModel.clickEvent.observe(this, new NoticeListClickObserver(this));

        ArrayList<String> tabs = new ArrayList<>();
        fragments = new ArrayList<>();

        tabs.add(getString(R.string.tab_all));
        tabs.add(getString(R.string.tab_notice));
        tabs.add(getString(R.string.system));
        for (int i = 0; i < tabs.size(); i++) {
            // The loop index is passed as tabPosition, which the fragment maps to a request type:
            // 0 all, 1 notice, 2 sys.
            BaseFragment fragment = (NoticeListFragment) ARouter.getInstance().build("/finder/NoticeListFragment")
                    .withInt("tabPosition", i)
                    .navigation();

            // A null fragment is skipped for registration but still added below, so fragment
            // indexes stay aligned with the tab titles.
            if (fragment != null)
                viewModel.addFragViewModel(fragment.viewModel);

            fragments.add(fragment);
        }

        TabPagerHelper tab = new TabPagerHelper(this);
        // Tabs and fragments have the same length here, three each.
        tab.bind(binding.tabs, binding.viewPager, tabs, fragments);
    }
}
