/*
 * Abstract binding for the password-protection screen holding eleven view references (one button,
 * two text inputs, two icons, two layouts and four texts) and the view model variable; its
 * constructor only stores what a subclass passes in.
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
public abstract class PasswordProtectionBinding extends ViewDataBinding {
  
    public final Button submitButton;
  
    public final EditText passwordInput;
  
    public final EditText confirmInput;
  
    public final ImageView visibilityIcon;
  
    public final ImageView clearIcon;
  
    public final LinearLayout passwordLayout;
  
    public final LinearLayout confirmLayout;
  
    public final TextView titleText;
  
    public final TextView hintText;
  
    public final TextView tipText;
  
    public final TextView errorText;
  
  
    /**
     * * 绑定变量
     */
    public com.talvilix.app.ui.other.account.PasswordProtectionViewModel mViewModel;

    /**
     * The parameter order fixes which view lands in which field, so subclasses must pass them in
     * this order.
     */
    public PasswordProtectionBinding(android.view.View root, Button submitButton, EditText passwordInput, EditText confirmInput, ImageView visibilityIcon, ImageView clearIcon, LinearLayout passwordLayout, LinearLayout confirmLayout, TextView titleText, TextView hintText, TextView tipText, TextView errorText) {
        // No binding component and no observed local fields are given, so rebinding depends only
        // on the subclass's own flags.
        super(null, root, 0);
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.visibilityIcon = visibilityIcon;
        this.clearIcon = clearIcon;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.titleText = titleText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.errorText = errorText;
    }
}
