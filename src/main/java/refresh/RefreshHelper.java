package refresh;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talvilix.app.widget.LoadingView;

import java.util.List;

/**
 * A pull-to-refresh list filled page by page: page 0 replaces the rows and later pages add to them;
 * an empty page ends the loading of more, an empty first page shows the empty text and a failed
 * first page the retry text. init, setup and setupRefresh are the same call.
 */
public final class RefreshHelper {

    /** What the list does when pulled down and when scrolled to its end. */
    public interface Listener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnRefreshListener extends Listener {
    }

    public static void init(SmartRefreshLayout refreshLayout, boolean enableRefresh, boolean enableLoadMore, Listener listener) {
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setEnableLoadMore(enableLoadMore);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                listener.onRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                listener.onLoadMore();
            }
        });
    }

    public static void setup(SmartRefreshLayout refreshLayout, boolean enableRefresh, boolean enableLoadMore, Listener listener) {
        init(refreshLayout, enableRefresh, enableLoadMore, listener);
    }

    public static void setupRefresh(SmartRefreshLayout refreshLayout, boolean enableRefresh, boolean enableLoadMore, Listener listener) {
        init(refreshLayout, enableRefresh, enableLoadMore, listener);
    }

    public static <T> void handleData(int page, List<T> list, BaseQuickAdapter<T, ?> adapter, SmartRefreshLayout refreshLayout, LoadingView loadingView, String emptyText) {
        if (page == 0) {
            adapter.setList(list);
            if (list.isEmpty()) {
                loadingView.showEmpty(emptyText);
            } else {
                loadingView.hide();
            }
        } else {
            adapter.addData(list);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setNoMoreData(list.isEmpty());
    }

    public static void handleError(SmartRefreshLayout refreshLayout, LoadingView loadingView, int page) {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        if (page == 0) {
            loadingView.showError();
        }
    }
}
