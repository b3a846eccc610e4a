/*
 * Binds a customer-service layout to a CustomerServiceViewModel so that taps on the service icon
 * reach the model's click(view). The constructor collects the inflated views into an array, hands
 * two of them to the base class, marks the binding dirty and asks for a rebind. setVariable()
 * stores the model and sets bit 0 of dirtyFlags. executeBindings() then takes and clears the flags
 * and either points the icon at the shared ClickHandler or clears its listener. Every read and
 * write of dirtyFlags after construction happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.talvilix.app.ui.other.account.CustomerServiceViewModel;

public final class CustomerServiceBinding extends CustomerServiceBindingBase  {

    /**
     * Maps each listed layout id to its slot in the array that mapBindings() fills; slots left out
     * of the map, here 0 and 1, are the root and the icon, cast by position in the constructor.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.talvilix.app.R.id.service_number, 2);
    }

    public long dirtyFlags = -1L;

    public ClickHandler clickHandler;

    public CustomerServiceBinding(View root) {
        // A count of 3 gives slots 0 to 2, one past the highest index, 2, used in viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    private CustomerServiceBinding(View root, Object[] bindings) {
        // Slot 1 becomes serviceIcon and slot 2, the service number view from viewIdMap, becomes
        // titleText in the base class.
        super(root, (ImageView) bindings[1], (TextView) bindings[2]);
        this.serviceIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 sets only bit 1, and 2 & 3 = 2, so the first pass runs even if no model is ever
            // set; the listener is then null.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomerServiceViewModel viewModel = this.viewModel;
        ClickHandler viewModelClickAndroidViewViewOnClickListener = null;

        // Bits 0 and 1 are the only flags this class sets, and either one makes this pass refresh
        // the handler.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // reuse one click handler per binding
                    viewModelClickAndroidViewViewOnClickListener = clickHandler;
                    if (viewModelClickAndroidViewViewOnClickListener == null) {
                        viewModelClickAndroidViewViewOnClickListener = new ClickHandler();
                        clickHandler = viewModelClickAndroidViewViewOnClickListener;
                    }
                    viewModelClickAndroidViewViewOnClickListener.viewModel = viewModel;
                }
        }
        // With no model the handler variable stays null, so the icon's listener is cleared rather
        // than left pointing at an earlier model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.serviceIcon.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bit 0 is replaced by bit 1; 2 still passes the
            // 0x3 mask, so nothing is skipped.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor declares zero local observable fields, so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is not checked: any value is cast to the model type, and one of another type
        // throws ClassCastException before dirtyFlags changes. A null is accepted and makes the
        // next pass clear the listener.
        this.viewModel = (CustomerServiceViewModel) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with field id 1, then schedules executeBindings() for
        // the pending flag.
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    public static final class ClickHandler implements View.OnClickListener{
        public CustomerServiceViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
            // Throws if viewModel is null; executeBindings() hands this handler to a view only after setting a
            // non-null model.
            viewModel.click(view);
        }

    }
}
