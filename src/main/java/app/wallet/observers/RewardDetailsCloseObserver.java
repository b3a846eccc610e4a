/*
 * Finishes the reward details activity when the back button's view id is emitted; other ids are
 * ignored.
 */
package app.wallet.observers;

import com.talvilix.app.ui.other.wallet.RewardDetailsActivity;
import com.talvilix.app.R;

public final class RewardDetailsCloseObserver implements androidx.lifecycle.Observer {
    public final RewardDetailsActivity activity;

    public RewardDetailsCloseObserver(RewardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object i) {
        // The (int) cast unboxes an Integer, so a null value would throw.
        if ((int) i == R.id.iv_back) {
            activity.finish();
        }
    }
}
