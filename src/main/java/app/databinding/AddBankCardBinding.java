/*
 * Abstract binding for the add-bank-card screen. It holds final references to twelve views of the
 * layout and the view model variable. Its constructor only stores what a subclass passes in, and
 * the subclass finds the views, sets the view model and wires clicks.
 */
package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * DataBinding 绑定类
 */
public abstract class AddBankCardBinding extends ViewDataBinding {
  
    public final Button submitButton;
  
    public final EditText cardNumberInput;
  
    public final EditText nameInput;
  
    public final ImageView scanIcon;
  
    public final LinearLayout bankLayout;
  
    public final TextView bankText;
  
    public final TextView cardTypeText;
  
    public final TextView feeText;
  
    public final TextView nextText;
  
    public final TextView limitText;
  
    public final TextView tipText;
  
    public final TextView agreementText;
  
  
    /**
     * * 绑定变量
     */
    public com.talvilix.app.ui.other.wallet.AddBankCardViewModel mViewModel;

    /**
     * Parameters are assigned in order to the fields of the same name, so a subclass must pass
     * each view in exactly this position.
     */
    public AddBankCardBinding(android.view.View root, Button submitButton, EditText cardNumberInput, EditText nameInput, ImageView scanIcon, LinearLayout bankLayout, TextView bankText, TextView cardTypeText, TextView feeText, TextView nextText, TextView limitText, TextView tipText, TextView agreementText) {
        // No binding component and zero observed local fields are given, so no field of this
        // layout triggers a rebind by itself.
        super(null, root, 0);
        this.submitButton = submitButton;
        this.cardNumberInput = cardNumberInput;
        this.nameInput = nameInput;
        this.scanIcon = scanIcon;
        this.bankLayout = bankLayout;
        this.bankText = bankText;
        this.cardTypeText = cardTypeText;
        this.feeText = feeText;
        this.nextText = nextText;
        this.limitText = limitText;
        this.tipText = tipText;
        this.agreementText = agreementText;
    }
}
