/*
 * Wires the phone-binding layout's click views to a BindingPhoneViewModel through Android data
 * binding. The constructor finds the views with mapBindings, clears their binding tags, sets dirty
 * bit 0x2 and asks for a pass. setVariable stores the view model and sets bit 0x1. executeBindings
 * takes and clears the bits under the instance lock, then gives the submit and clear views one
 * shared ClickHandler that points at the current view model. Every read and write of mDirtyFlags
 * happens inside synchronized(this), so a setVariable that races a pass is picked up by the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.talvilix.app.ui.other.account.BindingPhoneViewModel;

public final class BindingPhoneBindingImpl extends BindingPhoneBinding  {

    /**
     * The values 3..6 match the bindings[] slots passed to super and stay below the 7 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talvilix.app.R.id.et_bind_phone, 3);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_bind_phone_tip, 4);
        sViewsWithIds.put(com.talvilix.app.R.id.et_bind_code, 5);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_bind_code_tip, 6);
    }
    /**
     * Created on the first pass that sees a non-null view model, then reused; later passes only
     * rewrite its value.
     */
    public ClickHandler mClickListener;

    public BindingPhoneBindingImpl(View root) {
        // mapBindings fills a 7-slot array: slots 0..2 hold views found through their binding
        // tags, and the rest come from sViewsWithIds; a view that isn't found leaves its slot
        // null.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private BindingPhoneBindingImpl(View root, Object[] bindings) {
        super(root
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The lookup is done, so these views' binding tags are cleared; the root instead stores
        // this binding under R.id.dataBinding so the library can map the view back to it.
        this.submitButton.setTag(null);
        this.clearButton.setTag(null);
        this.codeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Java runs the field initializer's all-ones value right after super returns; this
        // replaces it with bit 0x2 alone, so the first pass binds listeners even with no view
        // model.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs; bit 0x2 alone is inside the 0x3 mask, so the next pass re-sets
        // both listeners.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given zero local fields, so nothing is observed and no field change
        // can need a rebind.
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
        // variableId is not checked, so any call stores here; an object of another type throws
        // ClassCastException before any flag changes, while null is accepted.
        this.mViewModel = (BindingPhoneViewModel) variable;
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
            // Snapshot and clear in one locked step, so a setVariable during the pass sets a bit
            // that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        com.talvilix.app.ui.other.account.BindingPhoneViewModel viewModel = mViewModel;
        ClickHandler viewModelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.click(...)
                    viewModelClickAndroidViewViewOnClickListener = (mClickListener == null) ? (mClickListener = new ClickHandler()) : mClickListener;
                    // Example: setVariable leaves dirtyFlags 0x1, and 0x1 & 0x3 = 1, so the cached
                    // handler is pointed at the new model; views already holding it switch targets
                    // at once.
                    viewModelClickAndroidViewViewOnClickListener.value = viewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the local handler stays null, so both views get a null
            // listener.
            this.submitButton.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.clearButton.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class ClickHandler implements android.view.View.OnClickListener{
        /**
         * Shared by both click views; each pass that sees a non-null view model overwrites it.
         */
        public com.talvilix.app.ui.other.account.BindingPhoneViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // executeBindings() attaches the handler only after value is non-null.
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
