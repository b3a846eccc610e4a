/*
 * Holds the password-recovery layout's view references, fixed at construction, and the current
 * RetrievePasswordViewModel. The constructor forwards the root to ViewDataBinding with no binding
 * component and no observed fields. It then copies each argument into its field, in the order
 * RetrievePasswordBinding passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.login.mv.RetrievePasswordViewModel;
import com.talvilix.app.utils.InputCodeView;

public abstract class RetrievePasswordBindingBase extends ViewDataBinding {
    public final TextView accountText;
    public final TextView brandText;
    /**
     * Holds the et_answer view, as mapped by RetrievePasswordBinding.
     */
    public final EditText cardNoEdit;
    public final EditText ownerEdit;
    public final EditText phoneEdit;
    /**
     * A TextView field filled from the et_security_question view.
     */
    public final TextView typeText;
    /**
     * Filled from the input_code_view slot; the view is an InputCodeView from the app's utils
     * package.
     */
    public final InputCodeView codeView;
    public final ImageView clearPhoneIcon;
    public final ImageView clearPwdIcon;
    public final ImageView eyeIcon;
    /**
     * layout1 through layout5 are ll_owner, ll_phone, the root, ll_content and ll_middle, in that
     * order.
     */
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final LinearLayout layout4;
    public final LinearLayout layout5;
    public final RelativeLayout relativeLayout;
    public final TextView tipsIdText;
    public final TextView tipsPhoneText;
    /**
     * tipsText through tipsText6 are tv_owner_tip, tv_phone_tip, tv_code_tip, two tag-resolved
     * views, and tv_date.
     */
    public final TextView tipsText;
    public final TextView tipsText2;
    public final TextView tipsText3;
    public final TextView tipsText4;
    public final TextView tipsText5;
    public final TextView tipsText6;
    /**
     * Written by setVariable in the subclass and read once per bind pass. It may be null.
     */
    public RetrievePasswordViewModel mViewModel;

    public RetrievePasswordBindingBase(View _root
        , TextView accountText
        , TextView brandText
        , EditText cardNoEdit
        , EditText ownerEdit
        , EditText phoneEdit
        , TextView typeText
        , InputCodeView codeView
        , ImageView clearPhoneIcon
        , ImageView clearPwdIcon
        , ImageView eyeIcon
        , LinearLayout layout1
        , LinearLayout layout2
        , LinearLayout layout3
        , LinearLayout layout4
        , LinearLayout layout5
        , RelativeLayout relativeLayout
        , TextView tipsIdText
        , TextView tipsPhoneText
        , TextView tipsText
        , TextView tipsText2
        , TextView tipsText3
        , TextView tipsText4
        , TextView tipsText5
        , TextView tipsText6
    ) {
        // Zero local fields means nothing observable is registered, consistent with the subclass's
        // onFieldChange returning false.
        super(null, _root, 0);
        this.accountText = accountText;
        this.brandText = brandText;
        this.cardNoEdit = cardNoEdit;
        this.ownerEdit = ownerEdit;
        this.phoneEdit = phoneEdit;
        this.typeText = typeText;
        this.codeView = codeView;
        this.clearPhoneIcon = clearPhoneIcon;
        this.clearPwdIcon = clearPwdIcon;
        this.eyeIcon = eyeIcon;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.relativeLayout = relativeLayout;
        this.tipsIdText = tipsIdText;
        this.tipsPhoneText = tipsPhoneText;
        this.tipsText = tipsText;
        this.tipsText2 = tipsText2;
        this.tipsText3 = tipsText3;
        this.tipsText4 = tipsText4;
        this.tipsText5 = tipsText5;
        this.tipsText6 = tipsText6;
    }
}
