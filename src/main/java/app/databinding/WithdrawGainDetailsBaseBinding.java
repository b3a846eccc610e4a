/*
 * Holds the views of the layout bound by WithdrawGainDetailsBinding (four images, a linear layout
 * and seven text views), together with the WithdrawGainDetailsViewModel that binding assigns and
 * reads. The constructor only stores its arguments, after giving the superclass no binding
 * component, the root view and zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.other.wallet.WithdrawGainDetailsViewModel;

public abstract class WithdrawGainDetailsBaseBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView fourthImage;
    public final LinearLayout layout;
    public final ImageView secondImage;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final ImageView thirdImage;
    /**
     * Null until WithdrawGainDetailsBinding.setVariable() assigns it; the only non-final field.
     */
    public WithdrawGainDetailsViewModel viewModel;

    /**
     * fourthImage, layout and the seven text views all come from id-mapped slots in
     * WithdrawGainDetailsBinding; for example, textView7 is tv_order_name and layout is
     * ll_proof_image.
     */
    public WithdrawGainDetailsBaseBinding(View view, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, LinearLayout layout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(null, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.layout = layout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

}
