/*
 * Handles clicked view ids from the detail screen: back finishes the activity, and copy puts the
 * order number on the clipboard. Copy does nothing until DealingDetailObserver has stored a
 * non-null dealingDetail, so an early tap has no effect.
 */
package app.wallet.observers;

import androidx.lifecycle.Observer;
import nc.StringUtils;
import com.talvilix.app.ui.other.wallet.DealingDetailsActivity;
import com.talvilix.app.R;

/**
 * Observer implementation responsible for handling dealing detail clicks such as back and copy actions.
 */
public final class DealingDetailClickObserver implements Observer {

    public final DealingDetailsActivity activity;

    public DealingDetailClickObserver(DealingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        int id = (int) o;
        if (id == R.id.iv_back) {
            activity.finish();
        } else if (id == R.id.iv_copy && activity.dealingDetail != null) {
            StringUtils.copyToClipboard(activity, activity.dealingDetail.getOrder_no());
        }
    }
}
