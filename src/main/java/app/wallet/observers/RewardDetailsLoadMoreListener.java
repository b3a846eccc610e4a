/*
 * Drives paging of the reward details list. Each load-more raises the activity's page and asks the
 * view model for that page; refresh does nothing.
 */
package app.wallet.observers;

import com.talvilix.app.ui.other.wallet.RewardDetailsActivity;

import refresh.RefreshHelper;

public final class RewardDetailsLoadMoreListener implements RefreshHelper.Listener {
    public final RewardDetailsActivity activity;

    public RewardDetailsLoadMoreListener(RewardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        // The page is raised before the request, so RewardDetailsRebateObserver sees page 1 or
        // higher and leaves the header filled from page 0 untouched.
        activity.page += 1;
        activity.viewModel.loadRebateList(activity.page);
    }

    @Override
    public final void onRefresh() {}
}
