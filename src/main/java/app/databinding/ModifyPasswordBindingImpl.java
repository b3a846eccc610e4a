/*
 * Binds the password change screen so taps on the submit button, the three toggle icons and the
 * clear icon all reach one click method on the view model. The constructor maps fifteen views into
 * slots, clears tags on slots 0 to 5, registers itself on the root and sets bit 0x2. setVariable
 * stores the view model and sets 0x1. executeBindings snapshots and clears the flags under the
 * lock and, for either bit, attaches the shared listener to those five views, or detaches it when
 * no view model is bound.
 */
package app.databinding;

import com.talvilix.app.R;

public final class ModifyPasswordBindingImpl extends ModifyPasswordBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 14 come from ids and slots 0 to 5 by position. The size 15 given to
        // mapBindings covers exactly indices 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.old_password_edit, 7);
        sViewsWithIds.put(R.id.old_password_toggle, 8);
        sViewsWithIds.put(R.id.new_password_edit, 9);
        sViewsWithIds.put(R.id.new_password_toggle, 10);
        sViewsWithIds.put(R.id.confirm_password_edit, 11);
        sViewsWithIds.put(R.id.confirm_password_toggle, 12);
        sViewsWithIds.put(R.id.error_text, 13);
        sViewsWithIds.put(R.id.hint_text, 14);
    }


    public long mDirtyFlags = -1L;

    public ModifyPasswordBindingImpl(android.view.View bindings) {
        this(bindings, mapBindings(null, bindings, 15, null, sViewsWithIds));
    }

    private ModifyPasswordBindingImpl(android.view.View root, java.lang.Object[] bindings) {
        // Slots are cast in the parent's parameter order, for example submitButton from slot 5 and
        // newPasswordLayout from the root at slot 0. A mismatched view class throws
        // ClassCastException here.
        super(root
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
        );
        // Tags are cleared only on the six views from slots 0 to 5.
        submitButton.setTag(null);
        oldPasswordToggle.setTag(null);
        newPasswordToggle.setTag(null);
        confirmPasswordToggle.setTag(null);
        clearIcon.setTag(null);
        newPasswordLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Bit 0x2 makes the first pass run even with no view model set, so the five views
            // start without a listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags instead of ORing them. Either bit passes the 0x3 test, so a
            // dropped 0x1 still gets a full pass.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        com.talvilix.app.ui.other.account.ModifyPasswordViewModel viewModel;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            viewModel = this.viewModel;
        }
        ModifyPasswordClickListener target = null;

        // Example: flags 0x3 with a view model create the listener once, copy the view model into
        // it, and reuse it on later passes.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                if (mCallback == null) {
                    mCallback = new ModifyPasswordClickListener();
                }
                target = mCallback;
                target.viewModel = viewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The edits and layouts get no listener. Only these five views route clicks to the
            // view model.
            submitButton.setOnClickListener(target);
            oldPasswordToggle.setOnClickListener(target);
            newPasswordToggle.setOnClickListener(target);
            confirmPasswordToggle.setOnClickListener(target);
            clearIcon.setOnClickListener(target);
        }
    }

    // Binds the view model and schedules a rebind.
    @Override
    public boolean setVariable(int variableId, Object Variable) {
        // variableId is ignored. The listener sees the new value only after the next pass copies
        // it in.
        viewModel = (com.talvilix.app.ui.other.account.ModifyPasswordViewModel) Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
    // Listener Stub Implementations

    public static final class ModifyPasswordClickListener implements android.view.View.OnClickListener {
        public com.talvilix.app.ui.other.account.ModifyPasswordViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view, which is the only way this single handler can see which of
            // the five views was pressed.
            viewModel.click(arg0);
        }
    }

    // callback target field
    public ModifyPasswordClickListener mCallback;

}
