/*
 * Holds typed references to a settings layout's views (three images, a linear and a relative
 * layout, a switch, seven text views and a divider view), along with the SettingViewModel that
 * SettingBinding sets and reads. The constructor stores each argument after passing the superclass
 * no binding component, the root view and zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.other.account.SettingViewModel;

public abstract class SettingBaseBinding extends ViewDataBinding {
    /**
     * Typed as a plain View; SettingBinding fills it from the v_divider id.
     */
    public final View divider;
    public final ImageView firstImage;
    public final LinearLayout layout;
    public final RelativeLayout relativeLayout;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final Switch toggle;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    /**
     * Stays null until SettingBinding.setVariable() assigns it.
     */
    public SettingViewModel viewModel;

    /**
     * divider comes last among the parameters, though first among the fields.
     */
    public SettingBaseBinding(View view, ImageView firstImage, ImageView secondImage, ImageView thirdImage, LinearLayout layout, RelativeLayout relativeLayout, Switch toggle, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, View divider) {
        super(null, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.layout = layout;
        this.relativeLayout = relativeLayout;
        this.toggle = toggle;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.divider = divider;
    }

}
