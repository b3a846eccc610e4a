package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.other.account.BindingViewModel;

public abstract class AccountBindingBase extends ViewDataBinding {
    public final EditText editText1;
    public final EditText editText2;
    public final ImageView cityIcon;
    public final ImageView clearIcon;
    public final ImageView iconView;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final LinearLayout layout4;
    public final LinearLayout layout5;
    public final TextView rightText1;
    public final TextView rightText2;
    public final TextView rightText3;
    public final TextView rightText4;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public BindingViewModel mViewModel;

    public AccountBindingBase(View _root
        , EditText editText1
        , EditText editText2
        , ImageView cityIcon
        , ImageView clearIcon
        , ImageView iconView
        , LinearLayout layout1
        , LinearLayout layout2
        , LinearLayout layout3
        , LinearLayout layout4
        , LinearLayout layout5
        , TextView rightText1
        , TextView rightText2
        , TextView rightText3
        , TextView rightText4
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
    ) {
        super(null, _root, 0);
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.cityIcon = cityIcon;
        this.clearIcon = clearIcon;
        this.iconView = iconView;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.rightText1 = rightText1;
        this.rightText2 = rightText2;
        this.rightText3 = rightText3;
        this.rightText4 = rightText4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
