/*
 * Holds final references to nine views of one layout plus a public CalculateViewModel slot. A
 * subclass passes in the views it looked up, and the constructor stores each one as given, with no
 * checks.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.other.home.CalculateViewModel;

public abstract class CalculateBinding extends ViewDataBinding {
    public final TextView tvDisplay;
    public final EditText etInput;
    public final ImageView ivIcon;
    public final RelativeLayout rlContainer;
    public final TextView tvKey1;
    public final TextView tvKey2;
    public final TextView tvKey3;
    public final TextView tvKey4;
    public final TextView tvKey5;

    /**
     * Never assigned in this class; it stays null until other code sets it.
     */
    public CalculateViewModel mViewModel;

    public CalculateBinding(View _root,
        TextView tvDisplay, EditText etInput, ImageView ivIcon, RelativeLayout rlContainer,
        TextView tvKey1, TextView tvKey2, TextView tvKey3, TextView tvKey4, TextView tvKey5) {
        // Passes a null binding component and zero locally observed fields, so this binding
        // registers no observable fields of its own.
        super(null, _root, 0);
        this.tvDisplay = tvDisplay;
        this.etInput = etInput;
        this.ivIcon = ivIcon;
        this.rlContainer = rlContainer;
        this.tvKey1 = tvKey1;
        this.tvKey2 = tvKey2;
        this.tvKey3 = tvKey3;
        this.tvKey4 = tvKey4;
        this.tvKey5 = tvKey5;
    }
}
