/*
 * Abstract holder for the reward screen: an image, a container layout, a list and nine text views,
 * each stored from the constructor into a final field. RewardBindingImpl fills these from its
 * bindings array and attaches the view model's click to the image and the container; the texts get
 * no listener there. The view model slot is public and mutable and is read only when a rebind
 * runs.
 */
package app.databinding;

import android.view.View;

import com.talvilix.app.ui.other.wallet.RewardViewModel;

public abstract class RewardBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout containerLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;
    public final android.widget.TextView fifthText;
    public final android.widget.TextView sixthText;
    public final android.widget.TextView seventhText;
    public final android.widget.TextView eighthText;
    public final android.widget.TextView ninthText;
    public RewardViewModel mViewModel;

    /**
     * Parameter order is tied to the subclass's casts; firstText takes slot 8 and ninthText slot
     * 9, so the ordinal names do not follow slot order.
     */
    public RewardBinding(View _root,
                         android.widget.ImageView imageView, android.widget.LinearLayout containerLayout,
                         androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView firstText,
                         android.widget.TextView secondText, android.widget.TextView thirdText,
                         android.widget.TextView fourthText, android.widget.TextView fifthText,
                         android.widget.TextView sixthText, android.widget.TextView seventhText,
                         android.widget.TextView eighthText, android.widget.TextView ninthText) {
        super(null, _root, 0);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
    }
}
