package notice;

import androidx.lifecycle.Observer;

import com.talvilix.app.bean.finder.NoticeBean;
import com.talvilix.app.ui.other.finder.fragment.NoticeListFragment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LoadingRefreshBindingBase;
import refresh.RefreshHelper;

/**
 * Puts a page of notices into the tab's list; null is a failed load, which steps the page back so
 * that loading more asks for it again.
 */
public final class NoticeListObserver implements Observer<List<NoticeBean>> {
    public final NoticeListFragment fragment;

    public NoticeListObserver(NoticeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<NoticeBean> notices) {
        LoadingRefreshBindingBase binding = (LoadingRefreshBindingBase) fragment.binding;
        if (notices != null) {
            RefreshHelper.handleData(fragment.page, new ArrayList<Object>(notices), fragment.adapter, binding.refreshLayout, binding.loadingView, "");
        } else {
            RefreshHelper.handleError(binding.refreshLayout, binding.loadingView, fragment.page);
            if (fragment.page > 0) {
                fragment.page--;
            }
        }
    }
}
