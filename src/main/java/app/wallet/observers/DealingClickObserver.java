/*
 * Reacts to a clicked view id posted to DealingActivity. The back button finishes the activity,
 * the trading button routes through UserManager.navigateTo, and the orders button routes through
 * the view model's navigate; other ids are ignored.
 */
package app.wallet.observers;

import androidx.lifecycle.Observer;
import com.talvilix.app.ui.other.wallet.DealingActivity;
import user.UserManager;
import com.talvilix.app.R;

/**
 * Observer implementation responsible for handling dealing page clicks such as back and navigation actions.
 */
public final class DealingClickObserver implements Observer {

    public final DealingActivity activity;

    public DealingClickObserver(DealingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // Unboxing a null value would throw, so whatever posts here must always post an id.
        int id = (int) o;
        switch (id) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.tv_go_trading:
                UserManager.navigateTo("/home/TradingActivity");
                break;
            case R.id.tv_go_orders:
                activity.viewModel.navigate("/main/OrderActivity");
                break;
            default:
                break;
        }
    }
}
