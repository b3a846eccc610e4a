/*
 * Connects the calendar check screen's back icon and check layout to the click method of its view
 * model. The constructor collects eight views, clears tags on slots 0 to 2, registers itself on
 * the root and sets dirty bit 0x2. setVariable stores the view model and sets 0x1. executeBindings
 * clears the bits under the lock and, if either was set, attaches one reused listener to both
 * views, or removes it when no view model is bound.
 */
package app.databinding;

import com.talvilix.app.R;

public final class CheckCalendarBindingImpl extends CheckCalendarBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 7 are found by id. Slots 0 to 2 hold the back icon, the header and the check
        // layout, which are passed by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.next_month, 4);
        sViewsWithIds.put(R.id.this_month, 5);
        sViewsWithIds.put(R.id.last_month, 6);
        sViewsWithIds.put(R.id.calendar_view, 7);
    }


    public long mDirtyFlags = -1L;

    public CheckCalendarBindingImpl(android.view.View bindings) {
        this(bindings, mapBindings(null, bindings, 8, null, sViewsWithIds));
    }

    private CheckCalendarBindingImpl(android.view.View root, java.lang.Object[] bindings) {
        // Slot 7 is cast to MonthCalendar, so the view with the calendar_view id must be of that
        // class or construction throws ClassCastException.
        super(root
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (com.necer.calendar.MonthCalendar) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Only the views from slots 0 to 2 have their tags cleared.
        backIcon.setTag(null);
        calendarHeader.setTag(null);
        checkLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Bit 0x2 lets the first pass run the listener step even if no view model has been set
            // yet.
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
        com.talvilix.app.ui.other.account.CheckCalendarViewModel viewModel;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            viewModel = this.viewModel;
        }
        CheckCalendarClickListener target = null;

        // Example: a fresh binding after setVariable holds 0x2 | 0x1 = 0x3. The pass reads 3,
        // writes 0, creates the listener once and attaches it to both views.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                if (mCallback == null) {
                    mCallback = new CheckCalendarClickListener();
                }
                target = mCallback;
                target.viewModel = viewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            backIcon.setOnClickListener(target);
            checkLayout.setOnClickListener(target);
        }
    }

    // Binds the view model and schedules a rebind.
    @Override
    public boolean setVariable(int variableId, Object Variable) {
        // Any variableId is accepted. Storing null makes the next pass pass a null target, which
        // removes both listeners.
        viewModel = (com.talvilix.app.ui.other.account.CheckCalendarViewModel) Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
    // Listener Stub Implementations

    public static final class CheckCalendarClickListener implements android.view.View.OnClickListener {
        public com.talvilix.app.ui.other.account.CheckCalendarViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            // viewModel is the one copied in by the latest pass that had a non-null view model.
            viewModel.click(arg0);
        }
    }

    // callback target field
    public CheckCalendarClickListener mCallback;

}
