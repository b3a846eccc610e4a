package cb;

import com.talvilix.app.ui.main.finder.FinderFragment;

import refresh.RefreshHelper;

/**
 * Pull down reloads the first page of the finder feed; scrolling to the end loads the next page.
 */
public final class FinderRefreshListener implements RefreshHelper.Listener {
    public final FinderFragment fragment;

    public FinderRefreshListener(FinderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.viewModel.fetchFinderPage(fragment.page);
    }
}
