package cb;

import android.view.View;

import androidx.lifecycle.Observer;

import com.talvilix.app.bean.finder.ShowFinderBean;
import com.talvilix.app.ui.main.finder.FinderFragment;

import java.util.List;

/**
 * Shows a page of the finder feed: the notices of the first page above, the activities below;
 * page 0 replaces the activities and later pages add to them.
 */
public final class FinderDataObserver implements Observer<ShowFinderBean> {
    public final FinderFragment fragment;

    public FinderDataObserver(FinderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ShowFinderBean bean) {
        List<ShowFinderBean.ActiveDTO> active = bean.getActive();
        if (fragment.page == 0) {
            fragment.noticeAdapter.setList(bean.getNotice());
            fragment.finderAdapter.setList(active);
            fragment.binding.emptyText.setVisibility(active == null || active.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (active != null) {
            fragment.finderAdapter.addData(active);
        }
        fragment.binding.refreshLayout.finishRefresh();
        fragment.binding.refreshLayout.finishLoadMore();
        fragment.binding.refreshLayout.setNoMoreData(active == null || active.isEmpty());
    }
}
