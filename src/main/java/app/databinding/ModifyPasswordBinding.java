/*
 * Holds the references for the password change screen: a submit button, three password fields each
 * paired by name with a toggle icon, a clear icon, four layouts and three texts. The constructor
 * stores each widget as given in a final field. A subclass resolves the views and assigns the
 * public view model field when a variable is bound. Nothing here reads or changes the widgets.
 */
package app.databinding;

public abstract class ModifyPasswordBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.Button submitButton;

    public final android.widget.EditText oldPasswordEdit;

    public final android.widget.EditText newPasswordEdit;

    public final android.widget.EditText confirmPasswordEdit;

    public final android.widget.ImageView oldPasswordToggle;

    public final android.widget.ImageView newPasswordToggle;

    public final android.widget.ImageView confirmPasswordToggle;

    public final android.widget.ImageView clearIcon;

    public final android.widget.LinearLayout oldPasswordLayout;

    public final android.widget.LinearLayout newPasswordLayout;

    public final android.widget.LinearLayout confirmPasswordLayout;

    public final android.widget.LinearLayout rootLayout;

    public final android.widget.TextView titleText;

    public final android.widget.TextView hintText;

    public final android.widget.TextView errorText;

    /**
     * Not final, so a subclass can set it after construction. It is null until then.
     */
    public com.talvilix.app.ui.other.account.ModifyPasswordViewModel viewModel;

    /**
     * Parameters run button, edits, images, layouts, texts. Same-typed arguments are matched only
     * by position, so a caller must keep this order.
     */
    public ModifyPasswordBinding(android.view.View root
        , android.widget.Button submitButton
        , android.widget.EditText oldPasswordEdit
        , android.widget.EditText newPasswordEdit
        , android.widget.EditText confirmPasswordEdit
        , android.widget.ImageView oldPasswordToggle
        , android.widget.ImageView newPasswordToggle
        , android.widget.ImageView confirmPasswordToggle
        , android.widget.ImageView clearIcon
        , android.widget.LinearLayout oldPasswordLayout
        , android.widget.LinearLayout newPasswordLayout
        , android.widget.LinearLayout confirmPasswordLayout
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView titleText
        , android.widget.TextView hintText
        , android.widget.TextView errorText
        ) {
        // No binding component and zero observed fields are passed, so the base class watches
        // nothing.
        super(null, root, 0);
        this.submitButton = submitButton;
        this.oldPasswordEdit = oldPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.oldPasswordToggle = oldPasswordToggle;
        this.newPasswordToggle = newPasswordToggle;
        this.confirmPasswordToggle = confirmPasswordToggle;
        this.clearIcon = clearIcon;
        this.oldPasswordLayout = oldPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.hintText = hintText;
        this.errorText = errorText;
    }

}
