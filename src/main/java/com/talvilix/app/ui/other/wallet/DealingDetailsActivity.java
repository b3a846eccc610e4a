/*
 * Detail screen for one order, identified by orderNo from the launching intent. initView logs the
 * screen view, requests gc/order/dealingDetail with the token and orderNo when logged in, observes
 * detailLiveData with DealingDetailObserver, and stores the user's currency. timerTask counts
 * seconds on the handler and shows a waiting time equal to the order's own value plus the seconds
 * counted locally.
 */
package com.talvilix.app.ui.other.wallet;

import adapter.OrderImageAdapter;

import analytics.AnalyticsTracker;

import android.os.Handler;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.bean.wallet.DealingDetailBean;
import com.yihua.common.core.BaseActivity;

import app.databinding.DealingDetailsBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import app.wallet.observers.DealingDetailCallback;
import app.wallet.observers.DealingDetailClickObserver;
import app.wallet.observers.DealingDetailObserver;

import okhttp3.RequestBody;

import user.UserManager;

import nc.DateFormatUtils;
import nc.SignedFormBuilder;

@Route(path = "/wallet/DealingDetailsActivity")
public class DealingDetailsActivity extends BaseActivity<DealingDetailsViewModel, DealingDetailsBinding> {

    @Autowired
    public String orderNo;

    public static final int DEFAULT_TYPE = 0;

    public DealingDetailBean dealingDetail;
    public String currency;

    /**
     * Seconds counted by timerTask since its first run. The value is added to the order's waiting
     * time for display.
     */
    public Long elapsedSeconds = 0L;

    public OrderImageAdapter adapter;

    /**
     * Created together with the activity, so posted runnables run on the looper of the thread that
     * built it.
     */
    public Handler handler = new Handler();

    @Override
    public final int getLayoutId() {
        return R.layout.dealing_details;
    }

    @Override
    public final void initView() {
        AnalyticsTracker tracker = new AnalyticsTracker(this, null);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        String simpleName = getClass().getSimpleName();
        tracker.logEvent(simpleName, null);
        Log.d("Analytics", simpleName);
        analytics.logEvent(simpleName, null);

        viewModel.clickEvent.observe(this, new DealingDetailClickObserver(this));
        DealingDetailsViewModel viewModel = this.viewModel;
        // orderNo is sent as it stands. If the intent carried no order_no, the value here is null.
        String orderNo = this.orderNo;
        Map<String, String> params = new LinkedHashMap<>();
        if (UserManager.isLoggedIn()) {
            params.put("token", UserManager.getInstance().getToken());
            params.put("order_no", orderNo);
            RequestBody body = SignedFormBuilder.buildSignedFormBody(params);
            viewModel.loading.setValue(Boolean.TRUE);
            viewModel.request("gc/order/dealingDetail", viewModel.apiService.getDealingDetail(body), new DealingDetailCallback(viewModel));
        }

        viewModel.detailLiveData.observe(this, new DealingDetailObserver(this));

        currency = UserManager.getInstance().getCurrency();
    }

    // Updates the waiting time once per second
    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // A null binding ends the loop, because the task returns without rescheduling itself.
            if(binding==null){
                return;
            }
            elapsedSeconds++;
            // dealingDetail must already be set before the first run, since its waiting time is
            // read on every tick. Example: with waiting_time 120, the third tick passes 123 to
            // formatDuration. The task then reposts itself 1000 ms later.
            binding.statusText.setText(DateFormatUtils.formatDuration(elapsedSeconds + dealingDetail.getWaiting_time()));
            handler.postDelayed(this, 1000);
        }
    };

}
