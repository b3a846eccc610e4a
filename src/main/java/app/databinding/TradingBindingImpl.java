/*
 * Binds the trading screen so the submit button and clear icon send taps to the view model's click
 * method. The constructor maps nine views, clears tags on slots 0 to 2, registers itself on the
 * root and sets bit 0x2. setVariable adds 0x1. executeBindings takes and clears the bits under the
 * lock and, when either is set, attaches one reused listener to both views, or removes it if no
 * view model is bound.
 */
package app.databinding;

import com.talvilix.app.R;

public final class TradingBindingImpl extends TradingBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 8 come from ids. Slot 3 is collected but not passed on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number_text, 3);
        sViewsWithIds.put(R.id.input_edit, 4);
        sViewsWithIds.put(R.id.clear_icon, 5);
        sViewsWithIds.put(R.id.list_view, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.empty_text, 8);
    }


    public long mDirtyFlags = -1L;

    public TradingBindingImpl(android.view.View bindings) {
        this(bindings, mapBindings(null, bindings, 9, null, sViewsWithIds));
    }

    private TradingBindingImpl(android.view.View root, java.lang.Object[] bindings) {
        // Slots are cast in the parent's parameter order. A view whose class differs from the cast
        // throws ClassCastException during construction.
        super(root
                , (android.widget.Button) bindings[2]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Only slots 0 to 2 have their tags cleared. The id-mapped views keep theirs.
        submitButton.setTag(null);
        clearIcon.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Bit 0x2 lets the first pass run before any view model exists. Both listeners then
            // stay null.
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
        com.talvilix.app.ui.other.home.TradingViewModel viewModel;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            viewModel = this.viewModel;
        }
        TradingClickListener target = null;

        // Example: the constructor leaves 0x2 and setVariable makes it 0x3. Then 0x3 & 0x3 = 3, so
        // the listener is created once, given the view model and reused on later passes.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                if (mCallback == null) {
                    mCallback = new TradingClickListener();
                }
                target = mCallback;
                target.viewModel = viewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only these two views get the listener. The input field and list are held but not
            // bound here.
            submitButton.setOnClickListener(target);
            clearIcon.setOnClickListener(target);
        }
    }

    // Binds the view model and schedules a rebind.
    @Override
    public boolean setVariable(int variableId, Object Variable) {
        // Any variableId stores the value. Null makes the next pass remove both listeners.
        viewModel = (com.talvilix.app.ui.other.home.TradingViewModel) Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
    // Listener Stub Implementations

    public static final class TradingClickListener implements android.view.View.OnClickListener {
        public com.talvilix.app.ui.other.home.TradingViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            // viewModel is the one copied in by the last pass that had a non-null view model.
            viewModel.click(arg0);
        }
    }

    // callback target field
    public TradingClickListener mCallback;

}
