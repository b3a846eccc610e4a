/*
 * Connects a layout holding an image and a RecyclerView to VipLogViewModel. The image in slot 1
 * forwards taps to the model's click method, while the RecyclerView in slot 3 is only handed to
 * VipLogBinding and gets nothing bound here. The constructor and invalidateAll set bit 0x2 and
 * setVariable sets bit 0x1. executeBindings takes and clears these bits under a lock before it
 * touches any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class VipLogBindingImpl extends VipLogBinding  {

    /**
     * Slots 2 and 3 are found by id; slots 0 and 1 are filled from the views' binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvilix.app.R.id.tv_title_bar, 2);
        sViewsWithIds.put(com.talvilix.app.R.id.recycler_list, 3);
    }
    /**
     * Created on the first rebind that has a non-null model and kept afterwards; later rebinds
     * only point its value at the current model.
     */
    public VipLogClickHandler mViewModelClickAndroidViewViewOnClickListener;

    public VipLogBindingImpl(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private VipLogBindingImpl(View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tags on the image and, on the next line, on the root LinearLayout
        // once mapBindings has matched them.
        this.imageView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the bits rather than ORing them, so a pending 0x1 is dropped; 0x2 alone still
            // passes the 0x3 mask, so no binding step is skipped.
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
            // True from construction until the first executeBindings, and again after each
            // setVariable or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // binds the view model variable
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        this.viewModel = (com.talvilix.app.ui.other.account.VipLogViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvilix.app.ui.other.account.VipLogViewModel viewModel = this.viewModel;
        VipLogClickHandler viewModelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the model was set to null, the handler is left as it was and the image gets a
                // null listener, so taps stop reaching the old model.
                if (viewModel != null) {
                    // read viewModel.click(android.view.View)
                    viewModelClickAndroidViewViewOnClickListener = mViewModelClickAndroidViewViewOnClickListener;
                    if (viewModelClickAndroidViewViewOnClickListener == null) {
                        viewModelClickAndroidViewViewOnClickListener = new VipLogClickHandler();
                        mViewModelClickAndroidViewViewOnClickListener = viewModelClickAndroidViewViewOnClickListener;
                    }
                    viewModelClickAndroidViewViewOnClickListener.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    public static final class VipLogClickHandler implements android.view.View.OnClickListener{
        public com.talvilix.app.ui.other.account.VipLogViewModel value;
        @Override
        public void onClick(android.view.View view) {
            this.value.click(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
