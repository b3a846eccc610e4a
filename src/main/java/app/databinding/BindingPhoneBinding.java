/*
 * Abstract holder for the phone-binding screen's views, storing each view passed to the
 * constructor in a final field alongside a mutable view model slot. The class attaches no
 * listeners and never reads mViewModel; the superclass call passes a null binding component and
 * zero observable fields, so field changes alone never schedule a rebind.
 */
package app.databinding;

import android.view.View;

import com.talvilix.app.ui.other.account.BindingPhoneViewModel;

public abstract class BindingPhoneBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.Button submitButton;
    public final android.widget.EditText phoneInput;
    public final android.widget.EditText codeInput;
    public final android.widget.ImageView clearButton;
    public final android.widget.LinearLayout codeLayout;
    public final android.widget.TextView sendCodeText;
    public final android.widget.TextView hintText;
    /**
     * Public and mutable; assigning it changes no view by itself.
     */
    public BindingPhoneViewModel mViewModel;

    public BindingPhoneBinding(View _root,
                               android.widget.Button submitButton, android.widget.EditText phoneInput,
                               android.widget.EditText codeInput,
                               android.widget.ImageView clearButton, android.widget.LinearLayout codeLayout,
                               android.widget.TextView sendCodeText, android.widget.TextView hintText) {
        super(null, _root, 0);
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.clearButton = clearButton;
        this.codeLayout = codeLayout;
        this.sendCodeText = sendCodeText;
        this.hintText = hintText;
    }
}
