package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.other.account.CustomerServiceViewModel;

/**
 * Holds the two views its subclass binds; viewModel stays null until the subclass's setVariable() stores
 * one.
 */
public abstract class CustomerServiceBindingBase extends ViewDataBinding {
    public final ImageView serviceIcon;
    public final TextView titleText;

    public CustomerServiceViewModel viewModel;

    public CustomerServiceBindingBase(View root, ImageView serviceIcon, TextView titleText) {
        super(null, root, 0);
        this.serviceIcon = serviceIcon;
        this.titleText = titleText;
    }
}
