/*
 * Holds the views of an order-details screen in public final fields, set once by a subclass
 * constructor, so callers can read them directly. They are three image views, a content layout,
 * two lists, three relative layouts and ten text views. The constructor assigns each parameter to
 * the field of the same name, so callers must pass the views in that order. The mutable viewModel
 * field is read by subclasses during their binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.other.order.OrderDetailsViewModel;

public abstract class OrderDetailsBindingBase extends ViewDataBinding {
    /**
     * backIcon and shareIcon are the two views a subclass wires to a click listener.
     */
    public final ImageView backIcon;
    public final ImageView shareIcon;
    public final ImageView callIcon;
    public final LinearLayout contentLayout;
    public final RecyclerView goodsList;
    public final RecyclerView stepList;
    public final RelativeLayout headerLayout;
    public final RelativeLayout statusLayout;
    public final RelativeLayout addressLayout;
    public final TextView orderNoText;
    public final TextView orderTimeText;
    public final TextView payTimeText;
    public final TextView totalText;
    public final TextView amountText;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView remarkText;
    public final TextView statusText;

    /**
     * Null until the subclass's setVariable() stores one; executeBindings() reads it on every pass.
     */
    public OrderDetailsViewModel viewModel;

    /**
     * Every parameter is stored as given; passing views in the wrong order silently puts them in
     * the wrong fields, because several parameters share a type.
     */
    public OrderDetailsBindingBase(View root, ImageView backIcon,
                                   ImageView shareIcon, ImageView callIcon, LinearLayout contentLayout,
                                   RecyclerView goodsList, RecyclerView stepList,
                                   RelativeLayout headerLayout, RelativeLayout statusLayout,
                                   RelativeLayout addressLayout, TextView orderNoText, TextView orderTimeText,
                                   TextView payTimeText, TextView totalText, TextView amountText,
                                   TextView nameText, TextView phoneText, TextView addressText,
                                   TextView remarkText, TextView statusText) {
        // No binding component and zero local observable fields, so this binding observes nothing
        // on its own.
        super(null, root, 0);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.callIcon = callIcon;
        this.contentLayout = contentLayout;
        this.goodsList = goodsList;
        this.stepList = stepList;
        this.headerLayout = headerLayout;
        this.statusLayout = statusLayout;
        this.addressLayout = addressLayout;
        this.orderNoText = orderNoText;
        this.orderTimeText = orderTimeText;
        this.payTimeText = payTimeText;
        this.totalText = totalText;
        this.amountText = amountText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.remarkText = remarkText;
        this.statusText = statusText;
    }
}
