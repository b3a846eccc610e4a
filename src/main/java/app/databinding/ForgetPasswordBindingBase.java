package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.login.mv.ForgetPasswordFViewModel;

/**
 * Holds the password reset views; every field is final and fixed once the constructor returns.
 */
public abstract class ForgetPasswordBindingBase extends ViewDataBinding {
    public final TextView tipText;
    public final EditText phoneInput;
    public final EditText codeInput;
    public final EditText passwordInput;
    public final EditText confirmPasswordInput;
    public final EditText inviteInput;
    public final LinearLayout phoneLayout;
    public final LinearLayout codeLayout;
    public final LinearLayout passwordLayout;
    public final LinearLayout confirmLayout;
    public final TextView sendCodeText;
    public final TextView submitText;
    public final TextView loginText;
    public final TextView agreementText;
    public final TextView countdownText;
    public final TextView errorText;
    public final TextView hintText;
    public final TextView linkText;

    /**
     * Starts null; this class itself never reads it.
     */
    public ForgetPasswordFViewModel viewModel;

    /**
     * Nine TextViews, five EditTexts and four LinearLayouts arrive in this exact order, and a swap
     * between same-typed ones still compiles. tipText comes before the inputs, apart from the
     * other TextViews.
     */
    public ForgetPasswordBindingBase(View root, TextView tipText,
                                     EditText phoneInput, EditText codeInput, EditText passwordInput,
                                     EditText confirmPasswordInput, EditText inviteInput,
                                     LinearLayout phoneLayout, LinearLayout codeLayout,
                                     LinearLayout passwordLayout, LinearLayout confirmLayout,
                                     TextView sendCodeText, TextView submitText, TextView loginText,
                                     TextView agreementText, TextView countdownText, TextView errorText,
                                     TextView hintText, TextView linkText) {
        super(null, root, 0);
        this.tipText = tipText;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.inviteInput = inviteInput;
        this.phoneLayout = phoneLayout;
        this.codeLayout = codeLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.sendCodeText = sendCodeText;
        this.submitText = submitText;
        this.loginText = loginText;
        this.agreementText = agreementText;
        this.countdownText = countdownText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.linkText = linkText;
    }
}
