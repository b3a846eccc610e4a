/*
 * Holds the seven views of the second main screen and its view model. MainTwoBinding supplies the
 * views and reads viewModel when it binds, and of these views only titleText is given a listener
 * there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.main.MainTwoViewModel;

public abstract class MainTwoBindingBase extends ViewDataBinding {

    public final ImageView backIcon;
    public final ImageView searchIcon;
    public final RecyclerView tabList;
    public final NestedScrollView scrollContent;
    public final TextView titleText;
    public final TextView moreTag;
    public final TextView bannerTitle;
    public MainTwoViewModel viewModel;

    /**
     * Two ImageView and three TextView arguments are matched only by position, so a swapped pair
     * compiles. The order must match MainTwoBinding's super call.
     */
    public MainTwoBindingBase(
        View view, ImageView backIcon,
        ImageView searchIcon, RecyclerView tabList,
        NestedScrollView scrollContent, TextView titleText, TextView moreTag, TextView bannerTitle
    ) {
        // Zero observed fields are registered.
        super(null, view, 0);
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.tabList = tabList;
        this.scrollContent = scrollContent;
        this.titleText = titleText;
        this.moreTag = moreTag;
        this.bannerTitle = bannerTitle;
    }

}
