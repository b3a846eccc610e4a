package notice;

import android.view.View;

import com.talvilix.app.ui.other.finder.fragment.NoticeListFragment;

/**
 * The retry text of a failed first load loads the tab again from page 0.
 */
public final class NoticeRetryListener implements View.OnClickListener {
    public final NoticeListFragment fragment;

    public NoticeRetryListener(NoticeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.page = 0;
        fragment.loadNotices();
    }
}
