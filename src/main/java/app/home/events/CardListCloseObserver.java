/*
 * Finishes the card-list activity when the observed Integer equals R.id.iv_close_list and ignores
 * any other value. A value that is not an Integer fails the cast.
 */
package app.home.events;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.home.CardListActivity;
import com.talvilix.app.R;

public final class CardListCloseObserver implements Observer {
    public final CardListActivity activity;

    public CardListCloseObserver(CardListActivity cardListActivity) {
        this.activity = cardListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        if (((Integer) obj).intValue() == R.id.iv_close_list) {
            this.activity.finish();
        }
    }
}
