package app.wallet.observers;

import com.talvilix.app.ui.other.wallet.RewardDetailsActivity;

public final class RewardDetailsCloseObserver implements androidx.lifecycle.Observer {
    public final RewardDetailsActivity activity;

    public RewardDetailsCloseObserver(RewardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object i) {
        // Only this id closes the screen; a null value throws when unboxed.
        if ((int) i == 2131296862) {
            activity.finish();
        }
    }
}
