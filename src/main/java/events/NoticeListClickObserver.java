package events;

import androidx.lifecycle.Observer;

import com.talvilix.app.R;
import com.talvilix.app.ui.other.finder.NoticeListActivity;

/**
 * Clicks of the notice centre: the back icon closes it.
 */
public final class NoticeListClickObserver implements Observer<Integer> {
    public final NoticeListActivity activity;

    public NoticeListClickObserver(NoticeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer id) {
        if (id == R.id.iv_back) {
            activity.finish();
        }
    }
}
