/*
 * Shows the signed-in user's wallet: a balance header that can be masked and a short list of the
 * latest money records. setupViews calls loadWalletData, then attaches observers to
 * WalletViewModel's balanceData, logData and clickEvent, the pull-to-refresh listener and the
 * RecyclerView adapter. The two signed requests report back through the view model, and its
 * observers feed the fragment. updateBalanceView redraws the header from the balance and
 * balanceVisible fields. The fragment stays on the default EventBus from onCreate to onDestroy, so
 * a type-1001 WalletEvent reloads both lists, and onHiddenChanged logs a page view.
 */
package com.talvilix.app.ui.main.wallet;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.bean.wallet.WalletBalanceBean;
import com.talvilix.app.bean.wallet.WalletLogBean;
import com.talvilix.app.event.WalletEvent;
import com.yihua.common.core.BaseFragViewModel;
import com.yihua.common.core.BaseFragment;

import adapter.WalletLogAdapter;

import analytics.AnalyticsTracker;

import app.databinding.WalletBindingBase;

import listener.DefaultItemClickListener;

import refresh.RefreshHelper;

import app.util.StringHelper;

import user.UserManager;

import nc.SignedFormBuilder;
import nc.StringUtils;

import wallet.WalletBalanceCallback;
import wallet.WalletBalanceObserver;
import wallet.WalletClickObserver;
import wallet.WalletLogCallback;
import wallet.WalletLogObserver;
import wallet.WalletRefreshListener;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 钱包页面
 */
@Route(path = "/main/WalletFragment")
public class WalletFragment extends BaseFragment {
    /**
     * When false, updateBalanceView replaces both amounts with asterisks and shows the closed-eye
     * icon instead of the open one.
     */
    public boolean balanceVisible = true;
    /**
     * Stays null until a balance is assigned; while it is null updateBalanceView does nothing, so
     * neither the texts nor the refresh state change.
     */
    public WalletBalanceBean balance;
    public List<WalletLogBean> logs = new ArrayList<>();
    public WalletLogAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so WalletEvents posted while the fragment is hidden
        // still reach onWalletEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops event delivery before the base class tears
        // down; without it the default EventBus would keep referencing the destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * WithdrawSuccessObserver posts 1001 after a withdrawal: the balance and records load again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletEvent(WalletEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, which loadWalletData needs since it
        // calls LiveData.setValue; event types other than 1001 are ignored.
        if (event.getType() == 1001) {
            loadWalletData();
        }
    }

    @Override
    public final BaseFragViewModel createViewModel() {
        return new WalletViewModel();
    }

    /**
     * Amounts are written as the currency symbol in parentheses followed by
     * StringUtils.formatPrice of the value: total_amount goes to tipsPhoneText and rebate_amount
     * to tipsText. The title always gets the deal count appended, e.g. dealing_cnt 3 gives the
     * balanceTitle string followed by "(3)". finishRefresh is reached only when balance is
     * non-null.
     */
    public static void updateBalanceView(WalletFragment fragment) {
        if (fragment.balance != null) {
            if (fragment.balanceVisible) {
                String simb = UserManager.getInstance().getCurrencySymbol();
                ((WalletBindingBase) fragment.binding).cityIcon.setImageResource(R.mipmap.ic_wallet_eye_open);
                ((WalletBindingBase) fragment.binding).tipsPhoneText.setText(StringHelper.buildStringTriple("(", simb, ")").append(StringUtils.formatPrice(fragment.balance.getTotal_amount())).toString());
                ((WalletBindingBase) fragment.binding).tipsText.setText(StringHelper.buildStringTriple("(", simb, ")").append(StringUtils.formatPrice(fragment.balance.getRebate_amount())).toString());
            } else {
                ((WalletBindingBase) fragment.binding).cityIcon.setImageResource(R.mipmap.ic_wallet_eye_close);
                ((WalletBindingBase) fragment.binding).tipsPhoneText.setText("****");
                ((WalletBindingBase) fragment.binding).tipsText.setText("***");
            }
            ((WalletBindingBase) fragment.binding).refreshLayout.finishRefresh();
            ((WalletBindingBase) fragment.binding).tipsIdText.setText(fragment.getString(R.string.balanceTitle) + "(" + fragment.balance.getDealing_cnt() + ")");
        }
    }

    @Override
    public final void setupViews() {
        // The requests start before the observers below are attached; LiveData hands its latest
        // value to an observer when it becomes active, so a result that lands first is still
        // delivered.
        loadWalletData();
        ((WalletViewModel) viewModel).balanceData.observe(this, new WalletBalanceObserver(this));
        ((WalletViewModel) viewModel).clickEvent.observe(this, new WalletClickObserver(this));
        RefreshHelper.init(((WalletBindingBase) binding).refreshLayout, true, false, new WalletRefreshListener(this));
        ((WalletBindingBase) binding).recordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WalletLogAdapter(getActivity(), this.logs);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) ((WalletBindingBase) binding).recordList.getItemAnimator();
        if (itemAnimator != null) {
            // With change animations off, RecyclerView redraws an updated row in place instead of
            // cross-fading it on every notifyItemChanged.
            itemAnimator.setSupportsChangeAnimations(false);
        }
        ((WalletBindingBase) binding).recordList.setAdapter(this.adapter);
        ((WalletViewModel) viewModel).logData.observe(this, new WalletLogObserver(this));
        adapter.setOnItemClickListener(new DefaultItemClickListener());
    }

    public final void loadWalletData() {
        // Nothing is requested for a signed-out user, so balance and logs keep whatever values
        // they already had.
        if (UserManager.isLoggedIn()) {
            // 余额
            WalletViewModel balanceViewModel = (WalletViewModel) this.viewModel;
            // A LinkedHashMap keeps insertion order, so SignedFormBuilder receives the fields in
            // the order they are put, token first.
            Map<String, String> balanceParams = new LinkedHashMap<>();
            if (UserManager.isLoggedIn()) {
                balanceParams.put("token", UserManager.getInstance().getToken());
                RequestBody body = SignedFormBuilder.buildSignedFormBody(balanceParams);
                MutableLiveData<Boolean> loading = balanceViewModel.loading;
                // Each request goes out only when the base view model's loading LiveData exists,
                // and loading is set to true just before it.
                if (loading != null) {
                    loading.setValue(Boolean.TRUE);
                    balanceViewModel.request("gc/wallet/balance", balanceViewModel.api.getWalletBalance(body), new WalletBalanceCallback(balanceViewModel));
                }
            }
            // 最近的资金记录
            WalletViewModel logViewModel = (WalletViewModel) this.viewModel;
            Map<String, String> logParams = new LinkedHashMap<>();
            if (UserManager.isLoggedIn()) {
                logParams.put("token", UserManager.getInstance().getToken());
                // Only the first page of five records, of every type, is fetched, which is all the
                // short recent-records list shows.
                logParams.put("page", "0");
                logParams.put("page_size", "5");
                logParams.put("type", "all");
                RequestBody body = SignedFormBuilder.buildSignedFormBody(logParams);
                MutableLiveData<Boolean> loading = logViewModel.loading;
                if (loading != null) {
                    loading.setValue(Boolean.TRUE);
                    logViewModel.request("gc/wallet/moneyloglist", logViewModel.api.getWalletLogs(body), new WalletLogCallback(logViewModel));
                }
            }
            UserManager.getInstance().getCurrencySymbol();
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only when the hidden state changes, so a page view is logged each
        // time the fragment is shown again, not on its first display.
        if (!hidden) {
            // getSimpleName gives "WalletFragment", used as the event name for the app's
            // AnalyticsTracker, Logcat and Firebase Analytics alike.
            String pageKey = getClass().getSimpleName();
            FragmentActivity context = getActivity();
            UserManager.checkNotNull(context, "context");
            AnalyticsTracker tracker = new AnalyticsTracker(context, null);
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            String pageKey2 = pageKey;
            tracker.logEvent(pageKey2, null);
            Log.d("Analytics", pageKey2);
            instance.logEvent(pageKey2, null);
        }
    }
}
