package app.home.events;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.home.CardListActivity;

public final class CardListCloseObserver implements Observer {
    public final CardListActivity activity;

    public CardListCloseObserver(CardListActivity cardListActivity) {
        this.activity = cardListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only this exact value finishes the activity; every other value is ignored. The cast
        // requires an Integer.
        if (((Integer) obj).intValue() == 2131296873) {
            this.activity.finish();
        }
    }
}
