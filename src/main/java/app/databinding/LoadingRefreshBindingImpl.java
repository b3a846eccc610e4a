/*
 * Binds a layout that has no variable, so it only resolves its views and runs the dirty-flag cycle
 * without setting anything on them. The constructor collects five views, clears the root
 * FrameLayout's tag, registers itself on the root and sets bit 0x1. invalidateAll sets the same
 * bit, and executeBindings just clears it.
 */
package app.databinding;

import com.talvilix.app.R;

public final class LoadingRefreshBindingImpl extends LoadingRefreshBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 come from ids. Slot 1 is collected but not passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_refresh, 1);
        sViewsWithIds.put(io.intercom.android.R.id.loading_view, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }


    public long mDirtyFlags = -1L;

    public LoadingRefreshBindingImpl(android.view.View bindings) {
        this(bindings, mapBindings(null, bindings, 5, null, sViewsWithIds));
    }

    private LoadingRefreshBindingImpl(android.view.View root, java.lang.Object[] bindings) {
        // Argument order is loading view (slot 2), list (slot 4), refresh layout (slot 3). Each
        // cast throws ClassCastException if the view has another class.
        super(root
                , (com.talvilix.app.widget.LoadingView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // With no variable, 0x1 is the only bit used. It keeps hasPendingBindings true until
            // the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so the pass only resets the flags, and hasPendingBindings
        // returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // This layout has no bound variable; every value is accepted.
    @Override
    public boolean setVariable(int variableId, Object Variable) {
        return true;
    }
}
