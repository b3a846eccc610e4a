/*
 * Holds final references to seven views of the set-password layout plus a public
 * SetPasswordViewModel slot. SetPasswordBindingImpl fills the slot in setVariable and reads it in
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.other.account.SetPasswordViewModel;

public abstract class SetPasswordBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public final EditText etNewPassword;
    public final EditText etConfirmPassword;
    public final ImageView ivTogglePassword;
    public final LinearLayout llContainer;
    public final TextView tvHint;
    public final TextView tvError;

    public SetPasswordViewModel mViewModel;

    public SetPasswordBinding(View _root,
        Button btnConfirm, EditText etNewPassword, EditText etConfirmPassword,
        ImageView ivTogglePassword, LinearLayout llContainer, TextView tvHint, TextView tvError) {
        // A null component and zero local fields mean no observable fields are tracked by this
        // binding.
        super(null, _root, 0);
        this.btnConfirm = btnConfirm;
        this.etNewPassword = etNewPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.ivTogglePassword = ivTogglePassword;
        this.llContainer = llContainer;
        this.tvHint = tvHint;
        this.tvError = tvError;
    }
}
