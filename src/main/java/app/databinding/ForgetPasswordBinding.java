/*
 * Abstract binding for the forgot-password screen holding a back button, a TabLayout, a ViewPager2
 * and the view model variable; a subclass supplies the views.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * DataBinding 绑定类
 */
public abstract class ForgetPasswordBinding extends ViewDataBinding {
  
    public final ImageView backButton;
  
    public final TabLayout tabLayout;
  
    public final ViewPager2 viewPager;
  
  
    /**
     * * 绑定变量
     */
    public com.talvilix.app.ui.login.mv.ForgetPasswordViewModel mViewModel;

    /**
     * Views are stored in parameter order, and no field of this layout is observed for changes.
     */
    public ForgetPasswordBinding(android.view.View root, ImageView backButton, TabLayout tabLayout, ViewPager2 viewPager) {
        super(null, root, 0);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
