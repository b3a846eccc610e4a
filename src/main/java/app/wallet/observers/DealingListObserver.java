package app.wallet.observers;

import android.view.View;

import androidx.lifecycle.Observer;
import com.talvilix.app.bean.wallet.DealingBean;
import com.talvilix.app.ui.other.wallet.DealingActivity;
import refresh.RefreshHelper;

import java.util.List;

/**
 * Observer implementation responsible for rendering list refresh states for dealing list.
 */
public final class DealingListObserver implements Observer {
    public final DealingActivity activity;

    public DealingListObserver(DealingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        List<DealingBean> beanList = (List<DealingBean>) o;
        // An empty or null first page shows the tab layout and hides the filter layout, and only
        // ends the pull-down's refresh.
        if (activity.page == 0 && (beanList == null || beanList.size() == 0)) {
            activity.binding.refreshLayout.finishRefresh();
            activity.binding.tabLayout.setVisibility(View.VISIBLE);
            activity.binding.filterLayout.setVisibility(View.GONE);
        } else {
            activity.binding.tabLayout.setVisibility(View.GONE);
            activity.binding.filterLayout.setVisibility(View.VISIBLE);
            // Data for a later page, or a non-empty first page, is handed to the adapter by page
            // number.
            if (beanList != null) {
                RefreshHelper.handleData(activity.page, beanList, activity.adapter, activity.binding.refreshLayout, activity.binding.loadingView, "");
            } else {
                // A null list on a later page is treated as a failed load.
                RefreshHelper.handleError(activity.binding.refreshLayout, activity.binding.loadingView, activity.page);
                // Steps the page back so the next load-more requests the same page again; for
                // example, a failed page 3 leaves page at 2.
                activity.page--;
            }
        }
    }
}
