/*
 * Holds a loading indicator, a RecyclerView and the SmartRefreshLayout around it for a refreshable
 * list screen. Unlike the other bases here, it carries no view model field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.widget.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LoadingRefreshBindingBase extends ViewDataBinding {

    public final LoadingView loadingView;
    public final RecyclerView recyclerList;
    public final SmartRefreshLayout refreshLayout;

    public LoadingRefreshBindingBase(
        View view,
        LoadingView loadingView, RecyclerView recyclerList, SmartRefreshLayout refreshLayout
    ) {
        // No observed fields are registered.
        super(null, view, 0);
        this.loadingView = loadingView;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
    }

}
