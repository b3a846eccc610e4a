package com.talvilix.app.ui.other.wallet.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.talvilix.app.bean.wallet.WalletLogBean;
import com.yihua.common.core.BaseFragViewModel;
import com.yihua.common.core.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import adapter.WalletLogAdapter;
import app.databinding.LoadingRefreshBindingBase;
import listener.DefaultItemClickListener;
import nc.SignedFormBuilder;
import refresh.RefreshHelper;
import user.UserManager;

/**
 * One tab of the balance-change history: the money records of one type, newest first, a page at
 * a time. tabPosition is injected from the "tabPosition" argument set by
 * AmountChangeDetailsActivity.
 */
@Route(path = "/wallet/AmountChangeDetailsFragment")
public class AmountChangeDetailsFragment extends BaseFragment {

    /**
     * The record type each tab asks for, in the order of the activity's titles: all, trades,
     * withdrawals, rewards.
     */
    public static final String[] TYPES = {"all", "sell", "withdraw", "reward"};

    public WalletLogAdapter adapter;
    public int page = 0;
    public List<WalletLogBean> items = new ArrayList<>();

    @Autowired
    public int tabPosition;

    @Override
    public final int getLayoutId() {
        return R.layout.loading_refresh_base;
    }

    @Override
    public final BaseFragViewModel createViewModel() {
        return new AmountChangeDetailsFViewModel();
    }

    @Override
    public final void initView() {
        LoadingRefreshBindingBase binding = (LoadingRefreshBindingBase) this.binding;
        RefreshHelper.init(binding.refreshLayout, true, true, new RefreshHelper.Listener() {
            @Override
            public void onRefresh() {
                page = 0;
                loadLogs();
            }

            @Override
            public void onLoadMore() {
                page++;
                loadLogs();
            }
        });
        adapter = new WalletLogAdapter(getActivity(), items);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerList.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultItemClickListener());
        ((AmountChangeDetailsFViewModel) viewModel).logs.observe(getViewLifecycleOwner(), logs -> {
            if (logs != null) {
                RefreshHelper.handleData(page, logs, adapter, binding.refreshLayout, binding.loadingView, "");
            } else {
                RefreshHelper.handleError(binding.refreshLayout, binding.loadingView, page);
                // A failed page is asked for again by the next load-more.
                if (page > 0) {
                    page--;
                }
            }
        });
        loadLogs();
    }

    /**
     * Asks for the current page of this tab's records. Nothing is sent when logged out.
     */
    public final void loadLogs() {
        Map<String, String> params = new LinkedHashMap<>();
        if (UserManager.isLoggedIn()) {
            params.put("token", UserManager.getInstance().getToken());
            params.put("page", "" + page);
            params.put("type", TYPES[tabPosition]);
            ((AmountChangeDetailsFViewModel) viewModel).loadLogs(SignedFormBuilder.buildSignedFormBody(params));
        }
    }
}
