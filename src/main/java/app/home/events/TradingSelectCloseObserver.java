package app.home.events;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.home.TradingSelectActivity;
import com.talvilix.app.R;

public final class TradingSelectCloseObserver implements Observer {
    public final TradingSelectActivity activity;

    public TradingSelectCloseObserver(TradingSelectActivity tradingSelectActivity) {
        this.activity = tradingSelectActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only R.id.iv_back finishes the activity, the same value that closes the trading screen.
        // Other values are ignored.
        if (((Integer) obj).intValue() == R.id.iv_back) {
            this.activity.finish();
        }
    }
}
