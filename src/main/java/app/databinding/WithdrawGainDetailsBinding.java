/*
 * Binds the details layout to a WithdrawGainDetailsViewModel so that clicks on its first three
 * images call the model's click(View). The constructor lets mapBindings() fill a 19-slot array,
 * hands most slots to the base class, stores this binding on the root, sets dirty bit 2 and
 * schedules a pass. setVariable() stores the model and sets bit 1. executeBindings() takes and
 * clears the flags under the lock and installs one reused listener, or null when there is no
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.talvilix.app.ui.other.wallet.WithdrawGainDetailsViewModel;

public final class WithdrawGainDetailsBinding extends WithdrawGainDetailsBaseBinding {
    /**
     * Assigns slots 4 to 18 by id, leaving 0 to 3 to binding tags; slots 8, 10, 11, 13, 14 and 17
     * are not kept as fields.
     */
    public static final SparseIntArray idIndexMap;

    /**
     * Reused across passes; each pass with a model overwrites its viewModel.
     */
    public WithdrawGainDetailsClickListener clickListener;

    /**
     * Only bits 1 and 2 are used, and each access holds the lock on this binding.
     */
    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        SparseIntArray map = WithdrawGainDetailsBinding.idIndexMap;
        map.put(com.talvilix.app.R.id.iv_order_kind, 4);
        map.put(com.talvilix.app.R.id.tv_order_name, 5);
        map.put(com.talvilix.app.R.id.tv_amount_value, 6);
        map.put(com.talvilix.app.R.id.tv_date, 7);
        map.put(com.talvilix.app.R.id.tv_balance_value_label, 8);
        map.put(com.talvilix.app.R.id.tv_balance_value, 9);
        map.put(com.talvilix.app.R.id.ll_bottom, 10);
        map.put(com.talvilix.app.R.id.tv_status_label, 11);
        map.put(com.talvilix.app.R.id.tv_status, 12);
        map.put(com.talvilix.app.R.id.ll_serial_number, 13);
        map.put(com.talvilix.app.R.id.tv_serial_number_label, 14);
        map.put(com.talvilix.app.R.id.tv_serial_number, 15);
        map.put(com.talvilix.app.R.id.ll_proof_image, 16);
        map.put(com.talvilix.app.R.id.tv_remark_label, 17);
        map.put(com.talvilix.app.R.id.tv_remark, 18);
    }

    public WithdrawGainDetailsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, WithdrawGainDetailsBinding.idIndexMap));
    }

    private WithdrawGainDetailsBinding(View view, Object[] bindings) {
        // The text views map out of slot order: textView1 is slot 6 (tv_amount_value), textView2
        // is slot 18 (tv_remark) and textView7 is slot 5 (tv_order_name).
        super(view, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[16], (TextView) bindings[6], (TextView) bindings[18], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 marks the first pass, so the first executeBindings() passes the mask-3 check.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Example: a setVariable() before the first pass leaves flags 3, and 3 & 3 is 3 with a model
     * set, so the three images share one listener that forwards to the model. fourthImage and the
     * text views get none.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        WithdrawGainDetailsClickListener listener;
        synchronized(this) {
            // Reading and clearing under the lock keeps a bit set meanwhile by setVariable(), which is
            // handled on the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WithdrawGainDetailsViewModel model = this.viewModel;
        // No model means null listeners, which replace any handler set earlier.
        if((dirty & 3L) == 0L || model == null) {
            listener = null;
        }
        else {
            listener = this.clickListener;
            if(listener == null) {
                listener = new WithdrawGainDetailsClickListener();
                this.clickListener = listener;
            }
            listener.viewModel = model;
        }
        if((dirty & 3L) != 0L) {
            this.firstImage.setOnClickListener(listener);
            this.secondImage.setOnClickListener(listener);
            this.thirdImage.setOnClickListener(listener);
        }
    }

    /**
     * Writing 2 over the flags drops bit 1, but the next pass still meets the mask and rebinds the
     * stored model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Always false, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * True after a flag-setting call until executeBindings() clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * variableId is ignored. The unchecked cast throws ClassCastException for a wrong type before
     * any flag is set, and null gives null listeners on the next pass.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        this.viewModel = (WithdrawGainDetailsViewModel) value;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
        return true;
    }

    /**
     * Shared by the three images; the clicked view is handed to the model unchanged.
     */
    public static final class WithdrawGainDetailsClickListener implements View.OnClickListener {
        public WithdrawGainDetailsViewModel viewModel;

        @Override  // android.view.View$OnClickListener
        public void onClick(View view) {
            this.viewModel.click(view);
        }
    }

}
