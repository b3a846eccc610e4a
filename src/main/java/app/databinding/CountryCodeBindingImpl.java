/*
 * Binds the country code screen so that a tap on the clear icon reaches the view model's click
 * method. The constructor collects five views, clears tags on slots 0 and 1, registers itself on
 * the root and sets dirty bit 0x2. setVariable adds 0x1. executeBindings consumes the bits under
 * the lock and attaches the one shared listener, or removes it when no view model is bound.
 */
package app.databinding;

import com.talvilix.app.R;

public final class CountryCodeBindingImpl extends CountryCodeBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 come from ids. Slot 2 is collected but never passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_bar, 2);
        sViewsWithIds.put(R.id.phone_edit, 3);
        sViewsWithIds.put(R.id.country_list, 4);
    }


    public long mDirtyFlags = -1L;

    public CountryCodeBindingImpl(android.view.View bindings) {
        this(bindings, mapBindings(null, bindings, 5, null, sViewsWithIds));
    }

    private CountryCodeBindingImpl(android.view.View root, java.lang.Object[] bindings) {
        // The phone field (slot 3) and the list (slot 4) come from id lookup. The clear icon (slot
        // 1) and the outer layout (slot 0) come by position.
        super(root
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // Only slots 0 and 1 have their tags cleared. The id-mapped views keep theirs.
        clearIcon.setTag(null);
        countryLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Bit 0x2 makes the first pass run even before setVariable, leaving the clear icon
            // without a listener until a view model arrives.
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
        com.talvilix.app.ui.login.mv.CountryCodeViewModel viewModel;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            viewModel = this.viewModel;
        }
        CountryCodeClickListener target = null;

        // Example: 0x2 from the constructor plus 0x1 from setVariable gives 0x3. That is non-zero
        // under the 0x3 mask, so the listener is created once and given the view model.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                if (mCallback == null) {
                    mCallback = new CountryCodeClickListener();
                }
                target = mCallback;
                target.viewModel = viewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the clear icon gets a listener. The phone field and list are held but not bound
            // here.
            clearIcon.setOnClickListener(target);
        }
    }

    // Binds the view model and schedules a rebind.
    @Override
    public boolean setVariable(int variableId, Object Variable) {
        // Replaces the view model whatever variableId is. Another type throws ClassCastException
        // before the flags change.
        viewModel = (com.talvilix.app.ui.login.mv.CountryCodeViewModel) Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
    // Listener Stub Implementations

    public static final class CountryCodeClickListener implements android.view.View.OnClickListener {
        public com.talvilix.app.ui.login.mv.CountryCodeViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.click(arg0);
        }
    }

    // callback target field
    public CountryCodeClickListener mCallback;

}
