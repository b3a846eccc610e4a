/*
 * Connects the invite-share layout's QR image and three text views to an
 * InviteFriendShareViewModel's click method through Android data binding. The constructor finds
 * the views with mapBindings, keeps seven of them in the base class, clears binding tags and sets
 * dirty bit 0x2 before asking for a pass. setVariable stores the view model and sets bit 0x1.
 * executeBindings takes and clears the bits under the instance lock and gives the four clickable
 * views one cached ClickHandler aimed at the current view model. The three banners and the
 * containers get no listener here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.talvilix.app.ui.other.account.InviteFriendShareViewModel;

public final class InviteFriendShareBindingImpl extends InviteFriendShareBinding  {

    /**
     * The values run 5..11, and each matches a bindings[] slot read in the constructor. Every slot
     * must stay below the 12 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talvilix.app.R.id.rl_title_bar, 5);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_content, 6);
        sViewsWithIds.put(com.talvilix.app.R.id.banner_top, 7);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_middle, 8);
        sViewsWithIds.put(com.talvilix.app.R.id.banner_middle, 9);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_bottom, 10);
        sViewsWithIds.put(com.talvilix.app.R.id.banner_bottom, 11);
    }
    /**
     * Created on the first pass that sees a non-null view model and reused after that; only its
     * value changes between passes.
     */
    public ClickHandler mClickListener;

    public InviteFriendShareBindingImpl(View root) {
        // Slot 0 is the root container and slots 1..4 are the clickable views, all found through
        // binding tags; slots 5..11 are filled from sViewsWithIds. The four clickable views must
        // be present, because setTag is called on each of them.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }
    private InviteFriendShareBindingImpl(View root, Object[] bindings) {
        super(root
            , (com.youth.banner.Banner) bindings[7]
            , (com.youth.banner.Banner) bindings[9]
            , (com.youth.banner.Banner) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // views that only carry an id are type-checked but not kept
        LinearLayout layout6 = (LinearLayout) bindings[6];
        LinearLayout layout10 = (LinearLayout) bindings[10];
        LinearLayout layout8 = (LinearLayout) bindings[8];
        RelativeLayout layout5 = (RelativeLayout) bindings[5];
        this.qrImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.linkText.setTag(null);
        this.codeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 starts set so that the first executeBindings() pass still reaches the listener calls,
                // even before any view model is given.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 0x2 alone; it lies inside the 0x3 mask, so the next pass re-attaches all
        // four listeners.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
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
        // Any variableId stores here; a value of another type throws ClassCastException before the
        // dirty bit is set, and null is accepted.
        this.mViewModel = (InviteFriendShareViewModel) variable;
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
            // Read and clear under the lock, so bits set while this pass runs belong to the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        com.talvilix.app.ui.other.account.InviteFriendShareViewModel viewModel = mViewModel;
        ClickHandler viewModelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.click(...)
                    viewModelClickAndroidViewViewOnClickListener = (mClickListener == null) ? (mClickListener = new ClickHandler()) : mClickListener;
                    // Example: one setVariable gives dirtyFlags 0x1, and 0x1 & 0x3 = 1, so the
                    // shared handler is aimed at the new model; the views see the change even
                    // before the listener calls below.
                    viewModelClickAndroidViewViewOnClickListener.value = viewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the handler local stays null, so all four views get a null
            // listener. The views share one handler, and click receives the tapped view to tell
            // them apart.
            this.qrImage.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.linkText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.codeText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class ClickHandler implements android.view.View.OnClickListener{
        /**
         * Shared by all four clickable views; each pass with a non-null view model rewrites it.
         */
        public com.talvilix.app.ui.other.account.InviteFriendShareViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // executeBindings() hands this handler to views only after giving it a non-null view model.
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
