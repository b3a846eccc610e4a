package cb;

import androidx.lifecycle.Observer;

import com.talvilix.app.R;
import com.talvilix.app.ui.main.finder.FinderFragment;

import user.UserManager;

/**
 * Clicks of the finder page: "all notices" opens the notice centre for a logged-in user.
 */
public final class FinderClickObserver implements Observer<Integer> {
    public final FinderFragment fragment;

    public FinderClickObserver(FinderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer id) {
        if (id == R.id.ll_notice_more && UserManager.checkLogin()) {
            fragment.viewModel.navigate("/finder/NoticeListActivity");
        }
    }
}
