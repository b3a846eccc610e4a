package app.wallet.observers;

import com.talvilix.app.ui.other.wallet.RewardActivity;
import com.talvilix.app.ui.other.wallet.RewardViewModel;

public final class RewardClickObserver implements androidx.lifecycle.Observer {
    public final RewardActivity activity;

    public RewardClickObserver(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object i) {
        // The value is unboxed from Integer, so a null value throws here; ids other than these two
        // are ignored.
        switch ((Integer) i) {
            case 2131296862:
                activity.finish();
                break;
            case 2131296999:
                ((RewardViewModel) activity.viewModel).navigate("/wallet/RewardDetailsActivity");
                break;
        }
    }
}
