/*
 * Shows one tab of the notice list. Which tab it is depends on the router argument tabPosition.
 * initView sets up pull-to-refresh and load-more, a vertical list backed by items, the notice
 * observer, item clicks and retry, and then loads the first page. loadNotices sends a signed form
 * with token, page and type to the notice endpoint. The reply goes through NoticeListCallback into
 * the view model's notices LiveData, which the fragment observes. page and items are public fields
 * that the listeners created here receive this fragment to work with.
 */
package com.talvilix.app.ui.other.finder.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.talvilix.app.widget.LoadingView;
import com.yihua.common.core.BaseFragViewModel;
import com.yihua.common.core.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.InviteOrNoticeAdapter;
import app.databinding.LoadingRefreshBindingBase;
import notice.NoticeItemClickListener;
import notice.NoticeListCallback;
import notice.NoticeListObserver;
import notice.NoticeRefreshListener;
import notice.NoticeRetryListener;
import okhttp3.RequestBody;
import refresh.RefreshHelper;
import user.UserManager;
import nc.SignedFormBuilder;

@Route(path = "/finder/NoticeListFragment")
public class NoticeListFragment extends BaseFragment {


    public InviteOrNoticeAdapter adapter;
    /**
     * Sent as-is in each request; the first load uses page 0.
     */
    public int page = 0;
    /**
     * The list the adapter is built on.
     */
    public ArrayList items = new ArrayList();
    public static final int DEFAULT_TAB = 0;

    /**
     * Injected from the router's "tabPosition" argument. 1 requests "notice", 2 requests "sys",
     * and any other value requests "all".
     */
    @Autowired
    public int tabPosition;

    @Override
    public final int getLayoutId() {
        return R.layout.loading_refresh_base;
    }

    @Override
    public final void initView() {
        LoadingRefreshBindingBase binding = (LoadingRefreshBindingBase) this.binding;
        // Both flags are passed as true; the same listener handles the refresh events for this
        // fragment.
        RefreshHelper.setup(binding.refreshLayout, true, true, new NoticeRefreshListener(this));
        getActivity();
        adapter = new InviteOrNoticeAdapter(items, 1);
        binding.recyclerList.setAdapter(adapter);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerList.getItemAnimator();
        // getItemAnimator can return null, so the cast result is checked before use.
        if (itemAnimator != null) {
            // disable the change animation of the list items
            itemAnimator.setSupportsChangeAnimations(false);
        }

        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((NoticeListFViewModel) viewModel).notices.observe(this, new NoticeListObserver(this));

        adapter.setOnItemClickListener(new NoticeItemClickListener(this));
        // Called after the notices observer is registered, so the first reply has a receiver.
        loadNotices();

        LoadingView loadingView = binding.loadingView;
        if (loadingView != null) {
            loadingView.setOnRetryClickListener(new NoticeRetryListener(this));
        }

    }


    /**
     * Does nothing when the user is not logged in: no loading state and no request. The
     * LinkedHashMap keeps the insertion order token, page, type for the form builder.
     */
    public final void loadNotices() {
        NoticeListFViewModel noticeViewModel = (NoticeListFViewModel) viewModel;
        Map<String, String> map = new LinkedHashMap<>();
        if (UserManager.isLogin()) {
            map.put("token", UserManager.getInstance().getToken());
            map.put("page", "" + page);
            if (tabPosition == 1) {
                map.put("type", "notice");
            } else if (tabPosition == 2) {
                map.put("type", "sys");
            } else {
                map.put("type", "all");
            }
            RequestBody body = SignedFormBuilder.build(map);
            MutableLiveData<Boolean> loading = noticeViewModel.loading;
            // If the loading LiveData is null, the request is not sent at all.
            if (loading != null) {
                loading.setValue(Boolean.TRUE);
                noticeViewModel.request("gc/finder/allnotice", noticeViewModel.api.getAllNotices(body),
                        new NoticeListCallback(noticeViewModel));
            }
        }
    }

    @Override
    public final BaseFragViewModel createViewModel() {
        // Each fragment gets its own NoticeListFViewModel.
        return new NoticeListFViewModel();
    }


}
