/*
 * Drives paging for the dealing list. Pull-to-refresh resets page to 0 and load-more adds one, and
 * both then reload through loadDealingList. DealingListObserver steps page back when a load beyond
 * the first page fails.
 */
package app.wallet.observers;

import com.talvilix.app.ui.other.wallet.DealingActivity;
import refresh.RefreshHelper;

/**
 * RefreshHelper.OnRefreshListener implementation responsible for refresh and load more callbacks from dealing list.
 */
public final class DealingRefreshListener implements RefreshHelper.OnRefreshListener {
    public final DealingActivity activity;

    public DealingRefreshListener(DealingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 0;
        activity.loadDealingList();
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.loadDealingList();
    }
}
