/*
 * Fills the invite log binding from a four-slot bindings array and routes clicks on the image view
 * to the view model. Ids in the static table take slots 2 and 3, while slot 0 is the root layout
 * and slot 1 the image. setVariable stores the view model and sets dirty bit 0x1, the constructor
 * and invalidateAll set bit 0x2, and executeBindings takes and clears the bits and, if either was
 * set, reattaches one reused listener pointing at the current view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.other.account.InviteFriendLogViewModel;
import com.talvilix.app.R;

public final class InviteFriendLogBindingImpl extends InviteFriendLogBinding {

    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_bar, 2);
        sViewsWithIds.put(R.id.recycler_list, 3);
    }
    // variables
    public InviteFriendLogClickListener clickListener;
    public long mDirtyFlags = -1L;

    public InviteFriendLogBindingImpl(View root) {

        // Four slots cover indexes 0–3; the count must stay above the largest index in the table,
        // which is 3.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private InviteFriendLogBindingImpl(View root, Object[] bindings) {

        // Slot 1 becomes imageView and slot 3 recyclerView; slot 2, the title text, has no field.
        super(root, ((ImageView) bindings[1]), ((RecyclerView) bindings[3]));
        // views without a field are only type-checked
        TextView text2 = (TextView) bindings[2];
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Schedules an initial full pass; with no view model yet it sets a null click listener
            // on the image.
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        // Reading and zeroing the flags together keeps a concurrent setVariable bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteFriendLogViewModel viewModel = mViewModel;
        InviteFriendLogClickListener viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either the view-model bit 0x1 or the full-rebind bit 0x2, e.g. flags
        // 0x2 after invalidateAll still enter this branch.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // Reuses the cached listener when one exists, creating it only on the first pass
                // with a non-null view model.
                viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener = clickListener;
                if (viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener == null) {
                    viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener = new InviteFriendLogClickListener();
                    clickListener = viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener;
                }
                viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener.value = viewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the local null, which clears the image's click listener.
            this.imageView.setOnClickListener(viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class InviteFriendLogClickListener implements View.OnClickListener{
        public InviteFriendLogViewModel value;

        @Override
        public void onClick(View view) {
            this.value.click(view);
        }
    }

    // Binds the view model and schedules a rebind.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores the view model regardless of variableId and marks bit 0x1 before scheduling the
        // rebind.
        this.mViewModel = (InviteFriendLogViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }

}
