/*
 * Holds the card list's three views and its view model for CardListBinding, which supplies the
 * views and reads viewModel each time it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.other.home.CardListViewModel;

public abstract class CardListBindingBase extends ViewDataBinding {

    public final ImageView backgroundImage;
    public final RecyclerView cardList;
    public final RelativeLayout emptyLayout;
    public CardListViewModel viewModel;

    public CardListBindingBase(
        View view, ImageView backgroundImage,
        RecyclerView cardList, RelativeLayout emptyLayout
    ) {
        // Zero observed fields are registered, so the subclass's onFieldChange has nothing to
        // handle.
        super(null, view, 0);
        this.backgroundImage = backgroundImage;
        this.cardList = cardList;
        this.emptyLayout = emptyLayout;
    }

}
