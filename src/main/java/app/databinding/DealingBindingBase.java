/*
 * Holds the views of a dealing screen, each passed in by a subclass and kept in a final public
 * field so callers can reach them directly. Among them are an image view, a loading view, a list,
 * two relative layouts, a pull-to-refresh container and two text views. The viewModel field is
 * public and mutable; nothing in this class assigns it, so it is null until something sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.other.wallet.DealingViewModel;
import com.talvilix.app.widget.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DealingBindingBase extends ViewDataBinding {
    public final ImageView emptyIcon;
    public final LoadingView loadingView;
    public final RecyclerView dealList;
    public final RelativeLayout filterLayout;
    public final RelativeLayout tabLayout;
    public final SmartRefreshLayout refreshLayout;
    public final TextView balanceText;
    public final TextView frozenText;

    public DealingViewModel viewModel;

    public DealingBindingBase(View root, ImageView emptyIcon,
                              LoadingView loadingView, RecyclerView dealList,
                              RelativeLayout filterLayout, RelativeLayout tabLayout,
                              SmartRefreshLayout refreshLayout, TextView balanceText, TextView frozenText) {
        // Passes no binding component and zero local observable fields to ViewDataBinding, so
        // nothing here is watched for changes.
        super(null, root, 0);
        this.emptyIcon = emptyIcon;
        this.loadingView = loadingView;
        this.dealList = dealList;
        this.filterLayout = filterLayout;
        this.tabLayout = tabLayout;
        this.refreshLayout = refreshLayout;
        this.balanceText = balanceText;
        this.frozenText = frozenText;
    }
}
