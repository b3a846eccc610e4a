/*
 * Binds the set-password screen's confirm button and password toggle to a SetPasswordViewModel's
 * click method through Android data binding. The constructor finds seven views with mapBindings,
 * passes them to SetPasswordBinding, clears the binding tags and sets dirty bit 0x2 before asking
 * for a pass. setVariable stores the view model and sets bit 0x1. executeBindings takes and clears
 * the bits under the instance lock and gives both clickable views one cached ClickHandler, or null
 * when no view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.talvilix.app.ui.other.account.SetPasswordViewModel;

public final class SetPasswordBindingImpl extends SetPasswordBinding  {

    /**
     * Slots 0..2 have no entry; they are found through binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values 3..6 match the bindings[] slots passed to super and stay below the 7 given to
        // mapBindings.
        sViewsWithIds.put(com.talvilix.app.R.id.et_new_password, 3);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_password_hint_1, 4);
        sViewsWithIds.put(com.talvilix.app.R.id.et_confirm_password, 5);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_password_hint_2, 6);
    }
    /**
     * Created on the first pass with a non-null view model and reused afterwards.
     */
    public ClickHandler mClickListener;

    public SetPasswordBindingImpl(View root) {
        // The 7 must stay above the highest slot, 6; views that aren't found leave null slots.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private SetPasswordBindingImpl(View root, Object[] bindings) {
        // Order follows SetPasswordBinding's constructor: slot 4 (tv_password_hint_1) becomes
        // tvHint and slot 6 (tv_password_hint_2) becomes tvError.
        super(root
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // These three views carried binding tags and have them cleared; the root then stores this
        // binding under R.id.dataBinding.
        this.btnConfirm.setTag(null);
        this.ivTogglePassword.setTag(null);
        this.llContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Overrides the all-ones field initializer, which Java runs after super returns;
                // bit 0x2 makes the first pass set both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone is inside the 0x3 mask, so the next pass re-attaches both listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is always false.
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
        // Every variableId lands here; another type throws ClassCastException before the bit is
        // set, and null is accepted.
        this.mViewModel = (SetPasswordViewModel) variable;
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
            // Snapshot and clear under the lock, so bits set mid-pass survive for the next pass.
            mDirtyFlags = 0;
        }
        // variable values
        com.talvilix.app.ui.other.account.SetPasswordViewModel viewModel = mViewModel;
        ClickHandler viewModelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.click(...)
                    viewModelClickAndroidViewViewOnClickListener = (mClickListener == null) ? (mClickListener = new ClickHandler()) : mClickListener;
                    // Example: dirtyFlags 0x1 & 0x3 = 1, so the shared handler now forwards clicks
                    // to the new model.
                    viewModelClickAndroidViewViewOnClickListener.value = viewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one handler, and click receives the tapped view; a null view model
            // leaves the local null and removes both listeners.
            this.btnConfirm.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.ivTogglePassword.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class ClickHandler implements android.view.View.OnClickListener{
        /**
         * Shared by both clickable views and overwritten on each pass with a non-null view model.
         */
        public com.talvilix.app.ui.other.account.SetPasswordViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // Reached only through a handler that executeBindings() gave a non-null view model.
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
