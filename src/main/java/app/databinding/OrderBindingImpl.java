/*
 * Binds a layout whose only mapped view is its root LinearLayout, and binds no data to it.
 * executeBindings just clears the dirty bits. setVariable neither stores the OrderViewModel nor
 * marks anything dirty, so only construction and invalidateAll schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.talvilix.app.ui.main.order.OrderViewModel;

public final class OrderBindingImpl extends BaseLayoutBinding {

    public long mDirtyFlags = -1;

    public OrderBindingImpl(View root) {
        // One slot and no id table, so bindings[0] is the root layout.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private OrderBindingImpl(View root, Object[] bindings) {
        super(root);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bits is all a rebind does; after this, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // The cast still throws ClassCastException for a value that is not an OrderViewModel.
        OrderViewModel viewModel = (OrderViewModel) object;
        boolean variableSet = true;
        return variableSet;
    }

}
