package notice;

import com.talvilix.app.ui.other.finder.fragment.NoticeListFragment;

import refresh.RefreshHelper;

/**
 * Pull down reloads the tab from page 0; scrolling to the end loads the next page.
 */
public final class NoticeRefreshListener implements RefreshHelper.Listener {
    public final NoticeListFragment fragment;

    public NoticeRefreshListener(NoticeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 0;
        fragment.loadNotices();
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.loadNotices();
    }
}
