/*
 * Holds a TradingActivity reference as an ImageGridAdapter.Listener and declares no methods
 * besides its constructor.
 */
package app.home.events;

import com.talvilix.app.ui.other.home.TradingActivity;
import selector.ImageGridAdapter;

public final class TradingActivityRef implements ImageGridAdapter.Listener {
    public final TradingActivity activity;

    public TradingActivityRef(TradingActivity tradingActivity) {
        this.activity = tradingActivity;
    }
}
