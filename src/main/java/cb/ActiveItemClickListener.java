package cb;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvilix.app.bean.finder.ShowFinderBean;

import user.UserManager;

/**
 * A tapped activity of the finder grid opens its page in the web screen.
 */
public final class ActiveItemClickListener implements OnItemClickListener {

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ShowFinderBean.ActiveDTO active = (ShowFinderBean.ActiveDTO) adapter.getData().get(position);
        UserManager.openUrl(4, active.getUrl());
    }
}
