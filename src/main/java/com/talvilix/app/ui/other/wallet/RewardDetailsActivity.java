/*
 * Paged list of reward records that uses the same RewardViewModel type as RewardActivity. initView
 * sets up load-more through RewardDetailsLoadMoreListener, requests the current page, binds the
 * adapter over rewardList, and observes rebateList with RewardDetailsRebateObserver.
 */
package com.talvilix.app.ui.other.wallet;

import adapter.RewardDetailsAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.yihua.common.core.BaseActivity;

import app.databinding.RewardListBinding;

import java.util.ArrayList;

import app.wallet.observers.RewardDetailsCloseObserver;
import app.wallet.observers.RewardDetailsLoadMoreListener;
import app.wallet.observers.RewardDetailsRebateObserver;

import statusbar.StatusBarUtils;

import refresh.RefreshHelper;

@Route(path = "/wallet/RewardDetailsActivity")
public class RewardDetailsActivity extends BaseActivity<RewardViewModel, RewardListBinding> {


    /**
     * The page given to loadRebateList. It starts at 0, so the first request asks for page 0.
     */
    public int page=0;

    public static final int DEFAULT_TYPE = 0;

    /**
     * Raw list handed to the adapter. It starts empty.
     */
    public ArrayList rewardList = new ArrayList();
    public RewardDetailsAdapter adapter;


    @Override
    public final int getLayoutId() {
        return R.layout.reward_list;
    }

    @Override
    public final void initView() {
        viewModel.clickEvent.observe(this, new RewardDetailsCloseObserver(this));


        RefreshHelper.setup(binding.refreshLayout, false, true,
                new RewardDetailsLoadMoreListener(this));
        // The request starts before the adapter is set and before rebateList is observed. LiveData
        // still hands its latest value to the observer once it attaches.
        viewModel.loadRebateList(page);

        adapter = new RewardDetailsAdapter(rewardList);
        binding.recyclerView.setAdapter(adapter);

        // Turning change animations off stops rows from flashing when an item is updated in place.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));


        viewModel.rebateList.observe(this, new RewardDetailsRebateObserver(this));
    }

    @Override
    public final void initStatusBar() {
        StatusBarUtils.setStatusBarStyle(this,false);
    }
}
