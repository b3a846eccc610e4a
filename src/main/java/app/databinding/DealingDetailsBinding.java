/*
 * Abstract binding for the dealing-details screen holding seven view references (two image
 * buttons, two lists and three texts) plus the view model variable; a subclass supplies the views
 * and does the binding.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * DataBinding 绑定类
 */
public abstract class DealingDetailsBinding extends ViewDataBinding {
  
    public final ImageView backButton;
  
    public final ImageView actionButton;
  
    public final RecyclerView recordList;
  
    public final RecyclerView detailList;
  
    public final TextView titleText;
  
    public final TextView amountText;
  
    public final TextView statusText;
  
  
    /**
     * * 绑定变量
     */
    public com.talvilix.app.ui.other.wallet.DealingDetailsViewModel mViewModel;

    /**
     * Views are stored in parameter order, so a subclass must pass them in exactly this order.
     */
    public DealingDetailsBinding(android.view.View root, ImageView backButton, ImageView actionButton, RecyclerView recordList, RecyclerView detailList, TextView titleText, TextView amountText, TextView statusText) {
        // No binding component and no observed local fields are given.
        super(null, root, 0);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.recordList = recordList;
        this.detailList = detailList;
        this.titleText = titleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }
}
