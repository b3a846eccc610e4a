/*
 * Binds the reward list screen's back button to a RewardViewModel's click method through Android
 * data binding. The constructor finds 11 views with mapBindings and passes five to the base class;
 * it type-checks the rest without keeping them and clears the tags. It then sets dirty bit 0x2 and
 * asks for a pass. setVariable stores the view model and sets bit 0x1. executeBindings takes and
 * clears the bits under the instance lock and attaches a cached ClickHandler to the back button,
 * or null when there is no view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.other.wallet.RewardViewModel;

import io.intercom.android.R;

public final class RewardListBindingImpl extends RewardListBinding  {

    /**
     * The values 2..10 match the bindings[] slots read in the constructor and stay below the 11
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The unqualified R here is the imported R class, not the app's, so the toolbar and
        // scrollView ids come from it; for that reason the dataBinding id later is written out in
        // full.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.talvilix.app.R.id.smart_refresh, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_content, 5);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_rebate_amount, 6);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_rebate_label, 7);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_reward_header, 8);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_transfer_tip, 9);
        sViewsWithIds.put(com.talvilix.app.R.id.recycler_records, 10);
    }
    /**
     * Made on the first pass with a non-null view model, then reused; only its value changes.
     */
    public ClickHandler mClickListener;

    public RewardListBindingImpl(View root) {
        // Slots 0 and 1 are found through binding tags and slots 2..10 through sViewsWithIds; the
        // 11 must stay above the highest slot.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }
    private RewardListBindingImpl(View root, Object[] bindings) {
        // Slot 0, the root RelativeLayout, has no field; slot 1 is the only clickable view.
        super(root
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // views that only carry an id are type-checked but not kept
        LinearLayout layout5 = (LinearLayout) bindings[5];
        RelativeLayout layout8 = (RelativeLayout) bindings[8];
        NestedScrollView scrollView = (NestedScrollView) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[2];
        TextView textView7 = (TextView) bindings[7];
        this.backButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Fully qualified, because R in this class refers to the imported R.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones field initializer, which Java runs after super returns;
                // bit 0x2 ensures the first pass sets the back button's listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 lies in the 0x3 mask, so the next pass re-sets the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored; a wrong type throws ClassCastException before the flag is set,
        // and null is allowed.
        this.mViewModel = (RewardViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the same lock that setVariable uses, so a change during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // variable values
        com.talvilix.app.ui.other.wallet.RewardViewModel viewModel = mViewModel;
        ClickHandler viewModelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.click(...)
                    viewModelClickAndroidViewViewOnClickListener = (mClickListener == null) ? (mClickListener = new ClickHandler()) : mClickListener;
                    // Example: dirtyFlags 0x1 & 0x3 = 1, so the cached handler is aimed at the
                    // newly set model.
                    viewModelClickAndroidViewViewOnClickListener.value = viewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the local null, so the back button's listener is removed.
            this.backButton.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class ClickHandler implements android.view.View.OnClickListener{
        /**
         * Overwritten on each pass with a non-null view model; the back button holds this same
         * instance.
         */
        public com.talvilix.app.ui.other.wallet.RewardViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // Never null when reached through executeBindings(), which sets value before attaching the handler.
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
