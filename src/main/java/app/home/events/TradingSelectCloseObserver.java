package app.home.events;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.home.TradingSelectActivity;

public final class TradingSelectCloseObserver implements Observer {
    public final TradingSelectActivity activity;

    public TradingSelectCloseObserver(TradingSelectActivity tradingSelectActivity) {
        this.activity = tradingSelectActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only 2131296862 finishes the activity, the same value that closes the trading screen.
        // Other values are ignored.
        if (((Integer) obj).intValue() == 2131296862) {
            this.activity.finish();
        }
    }
}
