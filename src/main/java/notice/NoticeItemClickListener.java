package notice;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvilix.app.bean.finder.NoticeBean;
import com.talvilix.app.widget.popup.XPopupUtil;

/**
 * A notice that carries the jump arrow opens in full: in the notice centre and on the finder page.
 */
public final class NoticeItemClickListener implements OnItemClickListener {
    public final Fragment fragment;

    public NoticeItemClickListener(Fragment fragment) {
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
