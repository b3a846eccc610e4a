/*
 * Holds final references to thirteen views of the login layout plus a public LoginViewModel slot.
 * LoginBindingImpl looks the views up and passes them in, and its setVariable and executeBindings
 * write and read mViewModel. The constructor stores each view as given, with no checks.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.login.mv.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final EditText etAccount;
    public final EditText etPassword;
    public final ImageView ivClearAccount;
    public final ImageView ivClearPassword;
    public final ImageView ivTogglePassword;
    public final LinearLayout llAccount;
    public final LinearLayout llPassword;
    public final LinearLayout llLogin;
    public final TextView tvRegister;
    public final TextView tvForgotPassword;
    public final TextView tvAgreement;
    public final TextView tvLoginHint;

    /**
     * Written by LoginBindingImpl.setVariable and read at the start of each executeBindings pass;
     * when it is null there, every click view is left without a listener.
     */
    public LoginViewModel mViewModel;

    public LoginBinding(View _root,
        TextView tvTitle, EditText etAccount, EditText etPassword, ImageView ivClearAccount,
        ImageView ivClearPassword, ImageView ivTogglePassword, LinearLayout llAccount,
        LinearLayout llPassword, LinearLayout llLogin, TextView tvRegister,
        TextView tvForgotPassword, TextView tvAgreement, TextView tvLoginHint) {
        // A null component and zero local fields mean nothing is observed, which matches
        // LoginBindingImpl.onFieldChange always returning false.
        super(null, _root, 0);
        this.tvTitle = tvTitle;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.ivClearAccount = ivClearAccount;
        this.ivClearPassword = ivClearPassword;
        this.ivTogglePassword = ivTogglePassword;
        this.llAccount = llAccount;
        this.llPassword = llPassword;
        this.llLogin = llLogin;
        this.tvRegister = tvRegister;
        this.tvForgotPassword = tvForgotPassword;
        this.tvAgreement = tvAgreement;
        this.tvLoginHint = tvLoginHint;
    }
}
