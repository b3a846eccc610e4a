/*
 * Dispatches home-screen taps, delivered through LiveData as view ids, to their actions. Each tap
 * first needs a network connection; otherwise a network error is shown. Most actions also require
 * UserManager.checkLogin, then navigate by ARouter path, and some log analytics events to both the
 * app tracker and Firebase. The share button and the country picker skip the login check. The
 * country picker hands this observer to CountryPickListener, which reads and updates the
 * fragment's cardPage and countryList through it.
 */
package db;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.bean.main.CountryListBean;
import com.talvilix.app.event.WalletEvent;
import com.talvilix.app.ui.main.home.HomeFragment;
import com.talvilix.app.widget.popup.XPopupUtil;
import com.yihua.common.core.BaseApplication;

import java.util.List;

import analytics.AnalyticsTracker;
import user.UserManager;
import nc.NetworkUtils;
import nc.ToastUtils;

public final  class HomeClickObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object s) {
        // The emitted value must be a non-null Integer view id, because it is unboxed before any
        // check.
        int click = (int) s;
        // The connectivity check comes before the switch, so offline taps never reach any branch,
        // including share and the country picker.
        if (!NetworkUtils.isConnected(BaseApplication.instance)) {
            ToastUtils.showNetworkError();
            return;
        }
        switch (click) {
            case R.id.vout_text:
                if (UserManager.checkLogin()) {
                    // a withdrawal password has to be set first
                    if (UserManager.getUser().needSetPassword()) {
                        // Both routes start for a result, with request codes 40 and 4, so the
                        // result can be told apart when it returns to the fragment's activity.
                        ARouter.getInstance().build( "/account/SetPasswordActivity").withInt( "source", 1)
                            .navigation(fragment.getActivity(), 40);
                    }else {
                        ARouter.getInstance().build("/wallet/WithdrawActivity").navigation(fragment.getActivity(), 4);
                    }
                }
                break;
            case R.id.recharge:
                UserManager.share(fragment.getActivity(), fragment.getString(R.string.share_app_content), "");
                break;
            case R.id.notice:
                if (UserManager.checkLogin()) {
                    // The WalletEvent is posted before navigating, and this route goes through the
                    // view model rather than the fragment.
                    UserManager.postEvent(new WalletEvent(1008, "数据刷新", ""));
                    fragment.viewModel.navigate("/finder/NoticeListActivity");
                }
                break;
            case R.id.realtime_text:
                if (UserManager.checkLogin()) {
                    // Here navigation starts before the sell event is logged; the realtime_trade
                    // case logs first and navigates afterwards.
                    fragment.navigate("/home/TradingActivity");
                    FragmentActivity activity = fragment.getActivity();
                    AnalyticsTracker tracker = new AnalyticsTracker(activity, null);
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    tracker.logEvent("gc8_sell_homesell", null);
                    Log.d("Analytics", "gc8_sell_homesell");
                    firebaseAnalytics.logEvent("gc8_sell_homesell", null);
                }
                break;
            case R.id.realtime_trade:
                if (UserManager.checkLogin()) {
                    FragmentActivity activity = fragment.getActivity();
                    AnalyticsTracker tracker = new AnalyticsTracker(activity, null);
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    tracker.logEvent("gc8_sell_homecall", null);
                    Log.d("Analytics", "gc8_sell_homecall");
                    firebaseAnalytics.logEvent("gc8_sell_homecall", null);
                    ARouter.getInstance().build( "/home/CalculateActivity").navigation(fragment.getContext());
                }
                break;
            case R.id.more_text:
                if (UserManager.checkLogin()) {
                    fragment.navigate("/wallet/DealingActivity");
                }
                break;
            case R.id.invite_friend:
                if (UserManager.checkLogin()) {
                    fragment.navigate("/account/InviteFriendActivity");
                }
                break;
            case R.id.event_award_view:
                if (UserManager.checkLogin()) {
                    fragment.navigate("/wallet/RewardActivity");
                }
                break;
            case R.id.country_layout:
                List<CountryListBean> list = fragment.countryList;
                if (list != null && list.size() > 0) {
                    // The ratio grows with list size: 0.2 for one or two countries, 0.3 for three,
                    // 0.4 for four and 0.5 for five or more, so six countries give 0.5.
                    float ratio = 0.2f;
                    if (fragment.countryList.size() == 3) {
                        ratio = 0.3f;
                    } else if (fragment.countryList.size() == 4) {
                        ratio = 0.4f;
                    } else if (fragment.countryList.size() > 4) {
                        ratio = 0.5f;
                    }
                    // The current cardPage is passed as the selected index.
                    XPopupUtil.showCountryListPopupView(fragment.getActivity(), fragment.countryList,
                                                        "", fragment.cardPage, ratio, new CountryPickListener(this));
                }
                break;
            default: break;
        }
    }

    public HomeClickObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

}
