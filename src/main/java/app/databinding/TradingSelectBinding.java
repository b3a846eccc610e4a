/*
 * Keeps the trading selection screen's back icon, list and title, set once at construction, with a
 * writable view model field that stays null until assigned.
 */
package app.databinding;

public abstract class TradingSelectBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView backIcon;

    public final androidx.recyclerview.widget.RecyclerView listView;

    public final android.widget.TextView titleText;

    public com.talvilix.app.ui.other.home.TradingSelectViewModel viewModel;

    public TradingSelectBinding(android.view.View root
        , android.widget.ImageView backIcon
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView titleText
        ) {
        // No binding component and zero observed fields are passed to the base class.
        super(null, root, 0);
        this.backIcon = backIcon;
        this.listView = listView;
        this.titleText = titleText;
    }

}
