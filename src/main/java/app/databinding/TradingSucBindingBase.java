/*
 * Holds five views of a trading-result screen, an image view, a list and three text views, in
 * public final fields set once from its constructor. The mutable viewModel field starts null and
 * is read by subclasses when they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.other.home.TradingSucViewModel;

public abstract class TradingSucBindingBase extends ViewDataBinding {
    public final ImageView avatarIcon;
    public final RecyclerView itemList;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView countText;

    public TradingSucViewModel viewModel;

    public TradingSucBindingBase(View root, ImageView avatarIcon,
                                 RecyclerView itemList, TextView dateText, TextView priceText,
                                 TextView countText) {
        // Gives ViewDataBinding no binding component and zero local observable fields.
        super(null, root, 0);
        this.avatarIcon = avatarIcon;
        this.itemList = itemList;
        this.dateText = dateText;
        this.priceText = priceText;
        this.countText = countText;
    }
}
