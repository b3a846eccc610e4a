/*
 * Holds the country code screen's phone field, clear icon, outer layout and list, each set once by
 * the constructor, plus a writable view model slot that is null until assigned.
 */
package app.databinding;

public abstract class CountryCodeBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.EditText phoneEdit;

    public final android.widget.ImageView clearIcon;

    public final android.widget.LinearLayout countryLayout;

    public final androidx.recyclerview.widget.RecyclerView countryList;

    public com.talvilix.app.ui.login.mv.CountryCodeViewModel viewModel;

    public CountryCodeBinding(android.view.View root
        , android.widget.EditText phoneEdit
        , android.widget.ImageView clearIcon
        , android.widget.LinearLayout countryLayout
        , androidx.recyclerview.widget.RecyclerView countryList
        ) {
        // The base class gets no binding component and zero observed fields.
        super(null, root, 0);
        this.phoneEdit = phoneEdit;
        this.clearIcon = clearIcon;
        this.countryLayout = countryLayout;
        this.countryList = countryList;
    }

}
