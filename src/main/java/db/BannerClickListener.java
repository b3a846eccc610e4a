/*
 * Handles taps on the home banner carousel. When the tapped banner's action is "web", it logs a
 * banner-click event carrying the banner's id to both the app's own tracker and Firebase
 * Analytics, then passes the banner's params to UserManager.openAction. A tap blocked by
 * UserManager.canClick, or on a banner with an empty or different action, does nothing.
 */
package db;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.bean.main.HomeBannerBean;
import com.talvilix.app.ui.main.home.HomeFragment;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import analytics.AnalyticsTracker;
import user.UserManager;

public final  class BannerClickListener implements OnBannerListener {
    public final HomeFragment fragment;
    /**
     * Indexed by the position the carousel reports, so it must hold the banners in the order they
     * are shown; each element is cast to HomeBannerBean.
     */
    public final List banners;

    @Override
    public final void OnBannerClick(Object o, int i) {
        if (!UserManager.canClick()) {
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so a banner without an action stops here
        // before equals could be called on it.
        if (!TextUtils.isEmpty(((HomeBannerBean) banners.get(i)).getAction())) {
            if (((HomeBannerBean) banners.get(i)).getAction().equals("web")) {
                FragmentActivity activity = fragment.getActivity();
                AnalyticsTracker tracker = new AnalyticsTracker(activity, null);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                String bannerClick = ((HomeBannerBean) banners.get(i)).getId();
                Bundle param = new Bundle();
                param.putString("event_value", bannerClick);
                tracker.logEvent("gc8_home_bannerclick", param);
                Log.d("Analytics", "gc8_home_bannerclick");
                firebaseAnalytics.logEvent("gc8_home_bannerclick",param);
                UserManager.openAction(4, ((HomeBannerBean) banners.get(i)).getParams());
            }
        }
    }

    public BannerClickListener(HomeFragment fragment, List banners) {
        this.fragment = fragment;
        this.banners = banners;
    }
}
