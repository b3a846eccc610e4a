/*
 * Holds final references to the account layout's views, plus the BindingViewModel that
 * AccountBinding.setVariable supplies. Construction passes a null component, the root and zero
 * observed fields to ViewDataBinding. It then stores each view as given, so the references stay
 * fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.other.account.BindingViewModel;

public abstract class AccountBindingBase extends ViewDataBinding {
    public final EditText nameEdit;
    public final EditText codeEdit;
    public final ImageView cityIcon;
    public final ImageView clearIcon;
    public final ImageView eyeIcon;
    public final LinearLayout bindPhoneLayout;
    /**
     * The root LinearLayout of the layout, taken from slot 0 in AccountBinding.
     */
    public final LinearLayout layout2;
    public final LinearLayout bindQqLayout;
    public final LinearLayout bindWechatLayout;
    public final LinearLayout unbindLayout;
    public final TextView phoneText;
    public final TextView emailText;
    public final TextView wechatText;
    public final TextView rightText4;
    public final TextView statusText;
    public final TextView titleText2;
    public final TextView tipText2;
    public final TextView saveText;
    /**
     * Mutable, unlike the view fields: AccountBinding replaces it on each setVariable call and
     * reads it at the start of each bind pass. It may be null.
     */
    public BindingViewModel mViewModel;

    public AccountBindingBase(View _root
        , EditText nameEdit
        , EditText codeEdit
        , ImageView cityIcon
        , ImageView clearIcon
        , ImageView eyeIcon
        , LinearLayout bindPhoneLayout
        , LinearLayout layout2
        , LinearLayout bindQqLayout
        , LinearLayout bindWechatLayout
        , LinearLayout unbindLayout
        , TextView phoneText
        , TextView emailText
        , TextView wechatText
        , TextView rightText4
        , TextView statusText
        , TextView titleText2
        , TextView tipText2
        , TextView saveText
    ) {
        // Zero local fields means no observable objects are tracked, which matches
        // AccountBinding.onFieldChange returning false.
        super(null, _root, 0);
        this.nameEdit = nameEdit;
        this.codeEdit = codeEdit;
        this.cityIcon = cityIcon;
        this.clearIcon = clearIcon;
        this.eyeIcon = eyeIcon;
        this.bindPhoneLayout = bindPhoneLayout;
        this.layout2 = layout2;
        this.bindQqLayout = bindQqLayout;
        this.bindWechatLayout = bindWechatLayout;
        this.unbindLayout = unbindLayout;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.wechatText = wechatText;
        this.rightText4 = rightText4;
        this.statusText = statusText;
        this.titleText2 = titleText2;
        this.tipText2 = tipText2;
        this.saveText = saveText;
    }
}
