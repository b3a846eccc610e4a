/*
 * Abstract binding for the home screen. It holds final references to twelve views, among them a
 * banner, a floating action button, a round avatar image and a list, plus the view model variable.
 * The constructor only stores what a subclass passes in; finding views, setting the view model and
 * wiring clicks happen in the subclass.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yihua.common.utils.image.CircularImageView;
import com.youth.banner.Banner;

/**
 * DataBinding 绑定类
 */
public abstract class HomeBinding extends ViewDataBinding {
  
    public final Banner bannerView;
  
    public final FloatingActionButton addButton;
  
    public final CircularImageView avatarView;
  
    public final RecyclerView recordList;
  
    public final RelativeLayout headerLayout;
  
    public final TextView titleText;
  
    public final TextView balanceText;
  
    public final TextView incomeText;
  
    public final TextView expenseText;
  
    public final TextView transferText;
  
    public final TextView withdrawText;
  
    public final TextView moreText;
  
  
    /**
     * * 绑定变量
     */
    public com.talvilix.app.ui.main.home.HomeViewModel mViewModel;

    /**
     * Each view argument goes to the field of the same name, so callers must keep this parameter
     * order.
     */
    public HomeBinding(android.view.View root, Banner bannerView, FloatingActionButton addButton, CircularImageView avatarView, RecyclerView recordList, RelativeLayout headerLayout, TextView titleText, TextView balanceText, TextView incomeText, TextView expenseText, TextView transferText, TextView withdrawText, TextView moreText) {
        // No binding component and zero observed local fields are given, so no field change in
        // this layout schedules a rebind.
        super(null, root, 0);
        this.bannerView = bannerView;
        this.addButton = addButton;
        this.avatarView = avatarView;
        this.recordList = recordList;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.balanceText = balanceText;
        this.incomeText = incomeText;
        this.expenseText = expenseText;
        this.transferText = transferText;
        this.withdrawText = withdrawText;
        this.moreText = moreText;
    }
}
