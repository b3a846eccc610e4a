/*
 * Reward screen that lists amount-order bonuses in a RecyclerView. initView sets up the adapter
 * over rewardList, asks the view model for rebate page 0, and observes rebateList with
 * RewardRebateObserver. initStatusBar applies the status bar style with the flag false.
 */
package com.talvilix.app.ui.other.wallet;

import adapter.AmountBonusAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.talvilix.app.bean.main.CalculatorBean;
import com.yihua.common.core.BaseActivity;

import app.databinding.RewardBinding;

import java.util.ArrayList;
import java.util.List;

import app.wallet.observers.RewardClickObserver;
import app.wallet.observers.RewardRebateObserver;

import statusbar.StatusBarUtils;

@Route(path = "/wallet/RewardActivity")
public class RewardActivity extends BaseActivity<RewardViewModel, RewardBinding> {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Starts empty and is handed to the adapter in initView.
     */
    public List<CalculatorBean.AmountOrderBonus> rewardList = new ArrayList<>();
    public AmountBonusAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.reward;
    }

    @Override
    public final void initView() {
        viewModel.clickEvent.observe(this, new RewardClickObserver(this));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));;
        adapter = new AmountBonusAdapter(rewardList);

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        binding.recyclerView.setAdapter(adapter);

        // Only the first page, 0, is requested. This screen sets up no load-more listener, so no
        // later page is requested.
        viewModel.loadRebateList(0);


        viewModel.rebateList.observe(this, new RewardRebateObserver(this));
    }

    @Override
    public final void initStatusBar() {
        StatusBarUtils.setStatusBarStyle(this,false);
    }
}
