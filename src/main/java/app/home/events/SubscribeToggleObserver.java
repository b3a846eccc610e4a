/*
 * Flips the subscribe state on every change, whatever value arrives. The toggle's current checked
 * state decides the direction; the toggle and activity.cardDetail are then both set to the
 * opposite, and a toast confirms the change.
 */
package app.home.events;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.home.CardDetailsActivity;
import nc.ToastUtils;

public final class SubscribeToggleObserver implements Observer {
    public final CardDetailsActivity activity;

    public SubscribeToggleObserver(CardDetailsActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onChanged(Object obj) {
        // This relies on activity.cardDetail having been set by CardDetailObserver before any
        // change arrives.
        if (this.activity.binding.toggle.isChecked()) {
            this.activity.binding.toggle.setChecked(false);
            this.activity.cardDetail.setSubscribe(false);
            ToastUtils.showToast("You have unsubscribed!");
            return;
        }
        this.activity.binding.toggle.setChecked(true);
        this.activity.cardDetail.setSubscribe(true);
        ToastUtils.showToast("You have successfully subscribed!");
    }
}
