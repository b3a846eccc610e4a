/*
 * Holds the trading screen's submit button, input field, clear icon, list, title and empty-state
 * texts as final fields filled by the constructor. A public view model field is left for a
 * subclass to assign. It has no logic of its own.
 */
package app.databinding;

public abstract class TradingBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.Button submitButton;

    public final android.widget.EditText inputEdit;

    public final android.widget.ImageView clearIcon;

    public final androidx.recyclerview.widget.RecyclerView listView;

    public final android.widget.TextView titleText;

    public final android.widget.TextView emptyText;

    public com.talvilix.app.ui.other.home.TradingViewModel viewModel;

    public TradingBinding(android.view.View root
        , android.widget.Button submitButton
        , android.widget.EditText inputEdit
        , android.widget.ImageView clearIcon
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView titleText
        , android.widget.TextView emptyText
        ) {
        // The base class receives no binding component and zero observed fields, so it watches
        // nothing on its own.
        super(null, root, 0);
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
        this.clearIcon = clearIcon;
        this.listView = listView;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

}
