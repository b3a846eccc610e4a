/*
 * Shows two lists for a logged-in user: a vertical list of notices and a two-column grid of active
 * items, both fed by FinderViewModel. initView sets up the adapters and observers and requests
 * page 0. FinderDataObserver receives each ShowFinderBean published to finderData. The refresh,
 * notice-click and share listeners are built with this fragment. Whenever the fragment comes back
 * into view, it reloads page 0 and logs an exposure event.
 */
package com.talvilix.app.ui.main.finder;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cb.ActiveItemClickListener;
import cb.FinderChildClickListener;
import cb.FinderClickObserver;
import cb.FinderDataObserver;
import notice.NoticeItemClickListener;
import cb.FinderRefreshListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.bean.finder.NoticeBean;
import com.talvilix.app.bean.finder.ShowFinderBean;
import com.talvilix.app.widget.dialog.ShareDialog;
import com.yihua.common.core.BaseFragment;

import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;
import java.util.List;

import user.UserManager;

import app.databinding.FinderBinding;

import refresh.RefreshHelper;

import app.adapter.InviteOrNoticeAdapter;

import ta.FinderAdapter;

@Route(path = "/main/FinderFragment")
public class FinderFragment extends BaseFragment<FinderBinding, FinderViewModel> {
    public static final int INITIAL_VALUE = 0;
    public InviteOrNoticeAdapter noticeAdapter;
    public List<NoticeBean> noticeList = new ArrayList<>();
    public List<ShowFinderBean.ActiveDTO> activeList = new ArrayList<>();
    public FinderAdapter finderAdapter;
    public ShareDialog shareDialog;
    /**
     * Page index of the last request; loadFirstPage sets it back to 0 before fetching.
     */
    public int page = INITIAL_VALUE;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_finder;
    }

    @Override
    public final FinderViewModel createViewModel() {
        return new FinderViewModel();
    }

    @Override
    public final void initView() {
        // Page 0 is requested before the observers are attached. The result still reaches
        // FinderDataObserver, because LiveData hands its latest value to an observer once that
        // observer becomes active.
        loadFirstPage();
        viewModel.finderData.observe(this, new FinderDataObserver(this));
        viewModel.clickEvent.observe(this, new FinderClickObserver(this));
        //invite or notice
        binding.gridView.setLayoutManager(new LinearLayoutManager(getActivity()));
        noticeAdapter = new InviteOrNoticeAdapter(noticeList, 1);
        //关闭item动画
        SimpleItemAnimator noticeAnimator = (SimpleItemAnimator) binding.gridView.getItemAnimator();
        if (noticeAnimator != null) {
            noticeAnimator.setSupportsChangeAnimations(false);
        }
        binding.gridView.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(new NoticeItemClickListener(this));
        //active
        binding.listView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        finderAdapter = new FinderAdapter(getActivity(), activeList);
        SimpleItemAnimator activeAnimator = (SimpleItemAnimator) binding.listView.getItemAnimator();
        if (activeAnimator != null) {
            activeAnimator.setSupportsChangeAnimations(false);
        }
        binding.listView.setAdapter(finderAdapter);
        finderAdapter.setOnItemClickListener(new ActiveItemClickListener());
        // 使用封装的下拉刷新/加载更多功能
        RefreshHelper.setupRefresh(binding.refreshLayout, true, true, new FinderRefreshListener(this));
        // Only the share_view inside each grid item reports child clicks, and those clicks go to
        // FinderChildClickListener.
        finderAdapter.addChildClickViewIds(R.id.share_view);
        finderAdapter.setOnItemChildClickListener(new FinderChildClickListener(this));
    }


    public final void loadFirstPage() {
        // Logged-out users get no request and page keeps its value; FinderViewModel repeats the
        // same check.
        if (!UserManager.isLoggedIn()) {
            return;
        }
        page = INITIAL_VALUE;
        viewModel.fetchFinderPage(page);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible, it reloads page 0 and sends an event named by
        // the class's simple name to both Facebook and Firebase analytics.
        if (!hidden) {
            loadFirstPage();
            // 页面曝光统计
            FragmentActivity activity = getActivity();
            AppEventsLogger logger = AppEventsLogger.newLogger(activity);
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
            String simpleName = getClass().getSimpleName();
            logger.logEvent(simpleName, null);
            Log.d("Analytics", simpleName);
            analytics.logEvent(simpleName, null);
        }
    }
}
