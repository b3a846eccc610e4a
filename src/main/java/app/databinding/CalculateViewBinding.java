/*
 * Binds a calculator layout to a CalculateViewModel so that clicks on seven of its views reach the
 * model's click(View). The constructor lets mapBindings() fill a 16-slot view array, hands typed
 * views to the superclass, stores this binding on the root and schedules a first pass.
 * setVariable() stores the model and sets dirty bit 1. executeBindings() takes and clears the
 * flags under the lock and, if bit 1 or bit 2 was set, installs one shared listener holding the
 * model, or null while no model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.talvilix.app.ui.other.home.CalculateViewModel;

public final class CalculateViewBinding extends CalculateBinding {
    /**
     * Assigns view ids to slots 8 to 15 of the array that mapBindings() fills. Slots 0 to 7 are
     * filled from the views' binding tags.
     */
    public static final SparseIntArray idIndexMap;

    /**
     * Created on the first pass that has a model and then reused; each such pass replaces its
     * viewModel field.
     */
    public CalculateClickListener clickListener;

    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind is owed. Every read and
     * write holds the lock on this binding.
     */
    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        SparseIntArray map = CalculateViewBinding.idIndexMap;
        map.put(com.talvilix.app.R.id.rl_title_bar, 8);
        map.put(com.talvilix.app.R.id.tv_tab_1, 9);
        map.put(com.talvilix.app.R.id.tv_tab_2, 10);
        map.put(com.talvilix.app.R.id.rl_calc_result, 11);
        map.put(com.talvilix.app.R.id.tv_calc_currency, 12);
        map.put(com.talvilix.app.R.id.tv_calc_amount, 13);
        map.put(com.talvilix.app.R.id.ll_calc_amount, 14);
        map.put(com.talvilix.app.R.id.tv_calc_tip, 15);
    }

    public CalculateViewBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 16, null, CalculateViewBinding.idIndexMap));
    }

    private CalculateViewBinding(View view, Object[] bindings) {
        // Of the id-mapped views only slot 13 is handed on. The other slots are cast in the order
        // the superclass constructor takes its views.
        super(view, (TextView) bindings[6], (EditText) bindings[4], (ImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[13]);
        this.dirtyFlags = -1L;
        // Tags are reset on slots 0 to 7, which includes the root at slot 0 as rlContainer.
        this.tvDisplay.setTag(null);
        this.etInput.setTag(null);
        this.ivIcon.setTag(null);
        this.rlContainer.setTag(null);
        this.tvKey1.setTag(null);
        this.tvKey2.setTag(null);
        this.tvKey3.setTag(null);
        this.tvKey4.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 marks the first pass, so the first executeBindings() passes the mask-3 check even before any
            // view model is set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Example: right after construction the flags are 2, and 2 & 3 is 2, so with no model yet
     * every listed view gets a null listener. After setVariable() the flags are 1, and the
     * listener wrapping the model is installed on the same views.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        CalculateClickListener listener;
        synchronized(this) {
            // Reading and clearing under the lock keeps a bit set meanwhile by setVariable(). That bit is
            // handled on the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CalculateViewModel model = this.mViewModel;
        // Mask 3 covers bit 1 (set by setVariable()) and bit 2 (first pass). With no view model a null
        // listener is installed, which removes any earlier one.
        if((dirty & 3L) == 0L || model == null) {
            listener = null;
        }
        else {
            listener = this.clickListener;
            if(listener == null) {
                listener = new CalculateClickListener();
                this.clickListener = listener;
            }
            listener.viewModel = model;
        }
        // When neither bit is set, as with flags 0, the views keep whatever listener they already
        // had.
        if((dirty & 3L) != 0L) {
            this.tvDisplay.setOnClickListener(listener);
            this.etInput.setOnClickListener(listener);
            this.ivIcon.setOnClickListener(listener);
            this.tvKey1.setOnClickListener(listener);
            this.tvKey2.setOnClickListener(listener);
            this.tvKey3.setOnClickListener(listener);
            this.tvKey4.setOnClickListener(listener);
        }
    }

    /**
     * Overwrites rather than ORs the flags, which drops a pending bit 1. Bit 2 still passes the
     * mask-3 test, so the next pass rebinds the stored model anyway: flags 1 become 2, and 2 & 3
     * is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, since the superclass gets zero, so a field change never
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * True from a setVariable() or invalidateAll() call until the next executeBindings() clears
     * the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * variableId is not checked. Any value is cast to CalculateViewModel, so another type throws
     * ClassCastException before any flag is set, and null clears the model. Property id 1 is then
     * reported to this binding's observers and a rebind is scheduled.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        this.mViewModel = (CalculateViewModel) value;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
        return true;
    }

    public static final class CalculateClickListener implements View.OnClickListener {
        public CalculateViewModel viewModel;

        @Override  // android.view.View$OnClickListener
        public void onClick(View view) {
            // executeBindings() gives this listener a non-null model before installing it.
            this.viewModel.click(view);
        }
    }

}
