package cb;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvilix.app.bean.finder.NoticeBean;
import com.talvilix.app.ui.main.finder.FinderFragment;
import com.talvilix.app.widget.popup.XPopupUtil;

/**
 * A notice of the finder page that carries the jump arrow opens in full.
 */
public final class FinderItemClickListener implements OnItemClickListener {
    public final FinderFragment fragment;

    public FinderItemClickListener(FinderFragment fragment) {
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
