/*
 * Holds the withdrawal result screen's eight views and its view model. WithdrawSucBinding supplies
 * the views and reads viewModel when binding, and only titleText, backButton and accountValue get
 * listeners there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.other.wallet.WithdrawSucViewModel;

public abstract class WithdrawSucBindingBase extends ViewDataBinding {

    public final TextView accountValue;
    public final TextView amountValue;
    public final ImageView backButton;
    public final TextView feeValue;
    public final TextView orderValue;
    public final TextView statusValue;
    public final TextView timeValue;
    public final TextView titleText;
    public WithdrawSucViewModel viewModel;

    /**
     * Seven TextView arguments are matched only by position, so a swap compiles. The order must
     * match WithdrawSucBinding's super call, where accountValue is the fifth view argument.
     */
    public WithdrawSucBindingBase(
        View view, TextView titleText, ImageView backButton,
        TextView amountValue, TextView feeValue, TextView accountValue,
        TextView timeValue, TextView orderValue, TextView statusValue
    ) {
        // Zero observed fields are registered.
        super(null, view, 0);
        this.titleText = titleText;
        this.backButton = backButton;
        this.amountValue = amountValue;
        this.feeValue = feeValue;
        this.accountValue = accountValue;
        this.timeValue = timeValue;
        this.orderValue = orderValue;
        this.statusValue = statusValue;
    }

}
