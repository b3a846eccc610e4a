/*
 * Handles taps on child views inside card-list rows. Only a tap on R.id.tv_card_price reacts: it
 * logs gc8_sell_homecall to the app tracker, logcat and Firebase Analytics, then opens
 * /home/CalculateActivity through ARouter with the row's category name.
 */
package app.home.events;

import android.util.Log;
import android.view.View;

import analytics.AnalyticsTracker;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.listener.OnItemChildClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.bean.main.HomeCardBean;
import com.talvilix.app.ui.other.home.CardListActivity;
import com.talvilix.app.R;

public final class CardListChildClickListener implements OnItemChildClickListener {
    public final CardListActivity activity;

    public CardListChildClickListener(CardListActivity cardListActivity) {
        this.activity = cardListActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The row bean is read before the view id is checked, so position i must be valid in the
        // adapter's data even for child views that are otherwise ignored.
        HomeCardBean homeCardBean = (HomeCardBean) baseQuickAdapter.getData().get(i);
        if (view.getId() == R.id.tv_card_price) {
            AnalyticsTracker tracker = new AnalyticsTracker(activity, null);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            tracker.track("gc8_sell_homecall", null);
            Log.d("Analytics", "gc8_sell_homecall");
            firebaseAnalytics.logEvent("gc8_sell_homecall", null);
            ARouter.getInstance().build("/home/CalculateActivity").withString("category_name", homeCardBean.getCategory_name()).navigation(this.activity);
        }
    }
}
