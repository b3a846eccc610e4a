/*
 * Shows the user's in-progress orders in a list with pull-to-refresh and load-more. initView
 * registers DealingRefreshListener, requests the page held in page, sets the adapter over
 * dealingList, and observes dealingLiveData with DealingListObserver. loadDealingList posts the
 * token and page as a signed form to gc/order/dealing and passes the response to
 * DealingListCallback.
 */
package com.talvilix.app.ui.other.wallet;

import adapter.DealingAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.yihua.common.core.BaseActivity;

import app.databinding.DealingBindingBase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.wallet.observers.DealingClickObserver;
import app.wallet.observers.DealingItemClickListener;
import app.wallet.observers.DealingListCallback;
import app.wallet.observers.DealingListObserver;
import app.wallet.observers.DealingRefreshListener;

import okhttp3.RequestBody;

import refresh.RefreshHelper;

import user.UserManager;

import nc.SignedFormBuilder;

@Route(path = "/wallet/DealingActivity")
public class DealingActivity extends BaseActivity<DealingViewModel, DealingBindingBase> {

    /**
     * The page that loadDealingList sends. It starts at 0 and is read at call time, so a caller
     * must change it before calling.
     */
    public int page=0;

    public static final int DEFAULT_TYPE = 0;
    /**
     * Raw list handed to the adapter. It starts empty.
     */
    public ArrayList dealingList = new ArrayList();

    public DealingAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.dealing;
    }

    @Override
    public final void initView() {
        viewModel.clickEvent.observe(this, new DealingClickObserver(this));


        RefreshHelper.setup(binding.refreshLayout, true, true,new DealingRefreshListener(this));

        // The request starts before the adapter exists and before dealingLiveData is observed.
        // LiveData still hands the latest value to the observer once it attaches.
        loadDealingList();

        adapter = new DealingAdapter(dealingList);
        binding.dealList.setAdapter(adapter);

        // Turning change animations off stops rows from flashing when an item is updated in place.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.dealList.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        binding.dealList.setLayoutManager(new LinearLayoutManager(this));


        viewModel.dealingLiveData.observe(this, new DealingListObserver(this));

        adapter.setOnItemClickListener(new DealingItemClickListener());
    }

    /**
     * Skips everything when logged out. The page is sent as a decimal string; for example, page 2
     * is sent as "2".
     */
    public final void loadDealingList() {
        DealingViewModel viewModel = this.viewModel;
        int page = this.page;
        Map<String, String> params = new LinkedHashMap<>();
        if (UserManager.isLoggedIn()) {
            params.put("token", UserManager.getInstance().getToken());
            params.put("page", "" + page);
            RequestBody body = SignedFormBuilder.buildSignedFormBody(params);
            viewModel.loading.setValue(Boolean.TRUE);
            viewModel.request("gc/order/dealing", viewModel.apiService.getDealingList(body), new DealingListCallback(viewModel));
        }
    }
}
