package notice;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvilix.app.bean.finder.NoticeBean;
import com.talvilix.app.ui.other.finder.fragment.NoticeListFragment;
import com.talvilix.app.widget.popup.XPopupUtil;

/**
 * A notice that carries the jump arrow opens in full.
 */
public final class NoticeItemClickListener implements OnItemClickListener {
    public final NoticeListFragment fragment;

    public NoticeItemClickListener(NoticeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        NoticeBean notice = (NoticeBean) adapter.getData().get(position);
        if (notice.isNotice_jump()) {
            XPopupUtil.showCenterHintPopupView(fragment.getActivity(), notice.getNotice_title(), notice.getNotice_content(), null);
        }
    }
}
