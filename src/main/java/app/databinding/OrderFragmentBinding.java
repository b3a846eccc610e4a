/*
 * Binds an order-list layout on top of LoadingBinding, with no data expressions. The constructor
 * maps five view slots, passes the loading view, record list and refresh layout to the
 * LoadingBinding constructor, and schedules one rebind. executeBindings then only zeroes the dirty
 * flags. setVariable neither stores the model nor requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.main.order.OrderFraViewModel;
import com.talvilix.app.widget.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.intercom.android.R;

public final class OrderFragmentBinding extends LoadingBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talvilix.app.R.id.v_list_top, 1);
        // loading_view is resolved against the imported io.intercom.android.R, while the other ids
        // come from the app's own R class.
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(com.talvilix.app.R.id.smart_refresh, 3);
        sViewsWithIds.put(com.talvilix.app.R.id.recycler_records, 4);
    }

    public OrderFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private OrderFragmentBinding(View root, Object[] bindings) {
        super(root
            , (LoadingView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The dataBinding key is taken from androidx.databinding.library.R because the plain R
        // import here is a different class.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until the next executeBindings,
            // which clears the flags unconditionally.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The view model is only type-checked; this layout binds nothing from it
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        OrderFraViewModel viewModel = (OrderFraViewModel) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        // No views depend on the flags, so the pass just marks everything clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
