/*
 * Holds the views of a login layout, namely a check box, two images, four relative layouts and a
 * label, plus the LoginViewModel that LoginBinding2 assigns in setVariable() and reads when
 * binding clicks. Only the constructor runs code, and it just stores its arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.login.mv.LoginViewModel;

public abstract class LoginBaseBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageView firstImage;
    public final RelativeLayout firstLayout;
    public final RelativeLayout fourthLayout;
    public final TextView label;
    public final ImageView secondImage;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    /**
     * Null until setVariable() is called; writable, unlike the view fields.
     */
    public LoginViewModel viewModel;

    public LoginBaseBinding(View view, CheckBox checkBox, ImageView firstImage, ImageView secondImage, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, RelativeLayout fourthLayout, TextView label) {
        super(null, view, 0);
        this.checkBox = checkBox;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.label = label;
    }

}
