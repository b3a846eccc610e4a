/*
 * Routes clicks on the reward screen by view id. Back finishes the activity, and the reward-record
 * row navigates to the reward details route through the view model. Any other id is ignored.
 */
package app.wallet.observers;

import com.talvilix.app.ui.other.wallet.RewardActivity;
import com.talvilix.app.R;

public final class RewardClickObserver implements androidx.lifecycle.Observer {
    public final RewardActivity activity;

    public RewardClickObserver(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object i) {
        switch ((Integer) i) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.ll_reward_record:
                activity.viewModel.navigate("/wallet/RewardDetailsActivity");
                break;
        }
    }
}
