package cb;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talvilix.app.bean.finder.ShowFinderBean;
import com.talvilix.app.ui.main.finder.FinderFragment;
import com.talvilix.app.widget.dialog.ShareDialog;

import user.UserManager;

/**
 * The share icon of an activity opens the share sheet for its title, image and link; WhatsApp
 * (position 3) hands the title and link to the system share.
 */
public final class FinderChildClickListener implements OnItemChildClickListener {
    public final FinderFragment fragment;

    public FinderChildClickListener(FinderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ShowFinderBean.ActiveDTO active = (ShowFinderBean.ActiveDTO) adapter.getData().get(position);
        fragment.shareDialog = new ShareDialog(fragment.getActivity(), 1, active.getTitle(), active.getTitle(), active.getImage(), active.getUrl(), (dialog, which) -> {
            dialog.dismiss();
            if (which == 3) {
                UserManager.share(fragment.getActivity(), active.getTitle() + " " + active.getUrl(), "");
            }
        });
        fragment.shareDialog.show();
    }
}
