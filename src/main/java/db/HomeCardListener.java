/*
 * Serves two roles for the home fragment. As an observer it takes a fresh country list, caches it
 * together with today's date in shared preferences, applies it to the fragment and reloads home
 * data; a null or empty list is ignored. As a child-click listener on the card adapter, it logs a
 * sell-call analytics event and opens the calculate screen for the tapped card's category.
 */
package db;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.listener.OnItemChildClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.bean.main.CountryListBean;
import com.talvilix.app.bean.main.HomeCardBean;
import com.talvilix.app.ui.main.home.HomeFragment;

import java.util.List;

import analytics.AnalyticsTracker;
import nc.SharedPrefs;

public final  class HomeCardListener implements Observer, OnItemChildClickListener {
    public final HomeFragment fragment;

    @Override
    public void onChanged(Object s) {
        @SuppressWarnings("unchecked")
        List<CountryListBean> countries = (List<CountryListBean>) s;
        if(countries != null && countries.size() > 0) {
            //存入数据
            SharedPrefs.putSharedValue("CountryListBean_date", fragment.todayDate);
            SharedPrefs.putBeanList("talvilix_englory_caping_list_data",
                "CountryListBean", countries);
            // 国家切换
            fragment.applyCountry(countries);
            // The reload runs only after applyCountry, so it follows the fragment's handling of
            // the new list.
            fragment.loadHomeData(true, false);
        }
    }

    public HomeCardListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read before the switch, so it is fetched even for views that fall to the
        // default branch, which does nothing.
        HomeCardBean current = (HomeCardBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.raw_slot_layout:
                FragmentActivity activity = fragment.getActivity();
                AnalyticsTracker tracker = new AnalyticsTracker(activity, null);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                tracker.logEvent("gc8_sell_homecall", null);
                Log.d("Analytics", "gc8_sell_homecall");
                firebaseAnalytics.logEvent("gc8_sell_homecall", null);
                // The same route opened from the realtime_trade button carries no extra; here
                // category_name passes the tapped card's category to the calculate screen.
                ARouter.getInstance().build( "/home/CalculateActivity").withString("category_name",current.getCategory_name()).navigation(fragment.getContext());
                break;
            default:break;
        }
    }
}
