/*
 * Binds the withdrawal result screen. mapBindings finds twelve slots, eight views go to
 * WithdrawSucBindingBase, and the title, back button and account value share one click listener
 * that forwards to WithdrawSucViewModel. setVariable stores the model and sets flag 0x1, and the
 * constructor and invalidateAll set 0x2. executeBindings takes and clears the flags under the
 * object lock, then sets or removes the three listeners together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import com.talvilix.app.ui.other.wallet.WithdrawSucViewModel;

public final class WithdrawSucBinding extends WithdrawSucBindingBase {
    
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidate. The value is only touched under the
     * object lock.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 4 to 11. Slots 0 to 3 are the tagged root layout, back button, title and
        // account value, and the three tagged views other than the root are the ones given the
        // listener.
        sViewsWithIds.put(com.talvilix.app.R.id.ll_info, 4);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_order_name, 5);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_amount_value, 6);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_time_value, 7);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_balance_value_label, 8);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_fee_value, 9);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_order_value, 10);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_status_value, 11);
    }
    /**
     * Reused across passes, so all three views keep the same listener object whose viewModel is
     * updated.
     */
    public WithdrawSucClickHandler mCallback;

    public WithdrawSucBinding(View view) {
        // 12 is one past the highest slot, 11.
        this(view, mapBindings(null, view, 12, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the base constructor
    private WithdrawSucBinding(View view, Object[] views) {
        // Arguments follow the base order: title is slot 2 and back button slot 1, then amount 6,
        // fee 9, account 3, time 7, order 10 and status 11.
        super(view, ((TextView) views[2]), ((ImageView) views[1]), ((TextView) views[6]), ((TextView) views[9]), ((TextView) views[3]), ((TextView) views[7]), ((TextView) views[10]), ((TextView) views[11]));
        // Each tagged slot, 0 to 3, has its binding tag cleared once mapped.
        titleText.setTag(null);
        backButton.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        accountValue.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _flags;
        synchronized(this) {
            _flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        long dirtyFlags = _flags;
        WithdrawSucViewModel model = viewModel;
        WithdrawSucClickHandler clickHandler = null;
        // For example, after setVariable the flags hold 0x1, and 0x1 & 0x3 is nonzero, so the
        // cached handler is pointed at the new model. A null model leaves the handler null.
        if((dirtyFlags & 0x3L) != 0) {
            if(model != null) {
                clickHandler = mCallback;
                if(clickHandler == null) {
                    clickHandler = (new WithdrawSucClickHandler());
                    mCallback = clickHandler;
                }
                clickHandler.viewModel = model;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // With a null handler, all three listeners are removed together.
            this.titleText.setOnClickListener(clickHandler);
            this.backButton.setOnClickListener(clickHandler);
            this.accountValue.setOnClickListener(clickHandler);
        }
        return;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public final boolean setVariable(int variableId, Object data) {
        // variableId is not checked. Data of another type fails the cast with ClassCastException
        // before any flag changes.
        viewModel = (WithdrawSucViewModel) data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
    public static final class WithdrawSucClickHandler implements View.OnClickListener{
        public WithdrawSucViewModel viewModel;
        @Override
        public void onClick(View view) {
            // The clicked view is passed through, so one handler serves all three views.
            viewModel.click(view);
        }
    }
}
