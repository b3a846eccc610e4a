/*
 * Holds the sign-up form's twenty-eight views and its view model for SignUpBinding. Each view
 * field is final and set once in the constructor, while the subclass's setVariable writes
 * viewModel and its bind pass reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.talvilix.app.ui.login.mv.SignUpViewModel;

public abstract class SignUpBindingBase extends ViewDataBinding {

    /**
     * Fields are declared in a different order from the constructor parameters, so the assignments
     * below, not this list, show which argument fills which field.
     */
    public final EditText codeEditText;
    public final LinearLayout codeInputLayout;
    public final TextView errorMessage;
    public final LinearLayout footerLayout;
    public final EditText inviteEditText;
    public final LinearLayout inviteInputLayout;
    public final TextView loginLinkButton;
    /**
     * Nine fields here get the subclass's shared click listener: titleText, the three clear
     * buttons, loginLinkButton, termsLinkButton, pickCountryButton, countryText and errorText. The
     * others are not given listeners there.
     */
    public final ImageView passwordClearButton;
    public final EditText passwordEditText;
    public final LinearLayout passwordInputLayout;
    public final ImageView passwordVisibilityToggle;
    public final EditText phoneEditText;
    public final LinearLayout phoneInputLayout;
    public final ImageView phoneClearButton;
    public final TextView pickCountryButton;
    public final TextView privacyLinkButton;
    public final TextView titleText;
    public final ImageView codeClearButton;
    public final TextView sendCodeButton;
    public final ScrollView scrollView;
    public final LinearLayout submitRowLayout;
    public final TextView submitButton;
    public final LinearLayout tabRowLayout;
    public final TabLayout typePicker;
    public final TextView termsLinkButton;
    public final TextView countryText;
    public final TextView errorText;
    public final TextView noticeText;
    /**
     * Null until SignUpBinding.setVariable stores a model. While it is null, the next bind clears
     * the listeners.
     */
    public SignUpViewModel viewModel;

    /**
     * Twenty-nine parameters are matched by position only, eleven of them TextViews and seven
     * LinearLayouts. A swap between two of the same type compiles and binds the wrong view, so
     * keep the order identical to SignUpBinding's super call.
     */
    public SignUpBindingBase(
        View rootView, TextView titleText,
        EditText phoneEditText, EditText codeEditText, EditText passwordEditText, EditText inviteEditText,
        ImageView phoneClearButton, ImageView codeClearButton, ImageView passwordClearButton,
        ImageView passwordVisibilityToggle, LinearLayout phoneInputLayout, LinearLayout codeInputLayout,
        ScrollView scrollView, LinearLayout passwordInputLayout, LinearLayout inviteInputLayout,
        LinearLayout submitRowLayout, LinearLayout footerLayout, LinearLayout tabRowLayout,
        TabLayout typePicker, TextView loginLinkButton, TextView sendCodeButton, TextView submitButton,
        TextView termsLinkButton, TextView privacyLinkButton, TextView pickCountryButton,
        TextView errorMessage, TextView countryText, TextView errorText, TextView noticeText
    ) {
        // Zero observed fields are registered, so the subclass's onFieldChange never sees a
        // change.
        super(null, rootView, 0);
        this.titleText = titleText;
        this.phoneEditText = phoneEditText;
        this.codeEditText = codeEditText;
        this.passwordEditText = passwordEditText;
        this.inviteEditText = inviteEditText;
        this.phoneClearButton = phoneClearButton;
        this.codeClearButton = codeClearButton;
        this.passwordClearButton = passwordClearButton;
        this.passwordVisibilityToggle = passwordVisibilityToggle;
        this.phoneInputLayout = phoneInputLayout;
        this.codeInputLayout = codeInputLayout;
        this.scrollView = scrollView;
        this.passwordInputLayout = passwordInputLayout;
        this.inviteInputLayout = inviteInputLayout;
        this.submitRowLayout = submitRowLayout;
        this.footerLayout = footerLayout;
        this.tabRowLayout = tabRowLayout;
        this.typePicker = typePicker;
        this.loginLinkButton = loginLinkButton;
        this.sendCodeButton = sendCodeButton;
        this.submitButton = submitButton;
        this.termsLinkButton = termsLinkButton;
        this.privacyLinkButton = privacyLinkButton;
        this.pickCountryButton = pickCountryButton;
        this.errorMessage = errorMessage;
        this.countryText = countryText;
        this.errorText = errorText;
        this.noticeText = noticeText;
    }

}
