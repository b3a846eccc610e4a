/*
 * Holds final references to fourteen views of the withdraw layout, including a CircularImageView,
 * plus a public WithdrawViewModel slot. WithdrawBindingImpl looks up the views and passes them in,
 * and its setVariable and executeBindings write and read mViewModel. The constructor stores each
 * view as given, with no checks.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.other.wallet.WithdrawViewModel;
import com.yihua.common.utils.image.CircularImageView;

public abstract class WithdrawBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final EditText etAmount;
    public final ImageView ivBack;
    public final CircularImageView civAvatar;
    public final ImageView ivEdit;
    public final LinearLayout llContent;
    public final RelativeLayout rlAccount;
    public final TextView tvBalance;
    public final TextView tvAccount;
    public final TextView tvFee;
    public final TextView tvMinimum;
    public final TextView tvNote;
    public final TextView tvSubmit;
    public final TextView tvCurrency;

    /**
     * Written by WithdrawBindingImpl.setVariable and read at the start of each executeBindings
     * pass; when it is null, the five click views lose their listeners.
     */
    public WithdrawViewModel mViewModel;

    public WithdrawBinding(View _root,
        TextView tvTitle, EditText etAmount, ImageView ivBack, CircularImageView civAvatar,
        ImageView ivEdit, LinearLayout llContent, RelativeLayout rlAccount, TextView tvBalance,
        TextView tvAccount, TextView tvFee, TextView tvMinimum, TextView tvNote, TextView tvSubmit,
        TextView tvCurrency) {
        // A null component and zero local fields mean no observable fields are tracked.
        super(null, _root, 0);
        this.tvTitle = tvTitle;
        this.etAmount = etAmount;
        this.ivBack = ivBack;
        this.civAvatar = civAvatar;
        this.ivEdit = ivEdit;
        this.llContent = llContent;
        this.rlAccount = rlAccount;
        this.tvBalance = tvBalance;
        this.tvAccount = tvAccount;
        this.tvFee = tvFee;
        this.tvMinimum = tvMinimum;
        this.tvNote = tvNote;
        this.tvSubmit = tvSubmit;
        this.tvCurrency = tvCurrency;
    }
}
