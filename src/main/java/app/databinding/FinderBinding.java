/*
 * Keeps the finder screen's root layout, list and grid views, refresh container and empty-state
 * text, all fixed at construction, along with a public view model field that starts null. It has
 * no binding behaviour of its own. A subclass supplies the resolved views through the constructor
 * and implements the rebind.
 */
package app.databinding;

public abstract class FinderBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;

    public final androidx.recyclerview.widget.RecyclerView listView;

    public final androidx.recyclerview.widget.RecyclerView gridView;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public final android.widget.TextView emptyText;

    public com.talvilix.app.ui.main.finder.FinderViewModel viewModel;

    public FinderBinding(android.view.View root
        , android.widget.LinearLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.recyclerview.widget.RecyclerView gridView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView emptyText
        ) {
        // The base class receives no binding component and zero observed fields.
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

}
