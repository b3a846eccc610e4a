/*
 * Builds the dealing screen's binding from its inflated root. mapBindings fills twelve slots:
 * slots 4 to 11 go to the DealingBindingBase constructor, and slots 1 to 3 become the clickable
 * views. setVariable stores the view model and sets dirty bit 0x1, while the constructor and
 * invalidateAll set bit 0x2. Each then calls requestRebind, which leads to executeBindings. That
 * method clears the flags and, when either bit was set, points one shared DealingClickHandler at
 * the view model and attaches it to all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talvilix.app.R;
import com.talvilix.app.ui.other.wallet.DealingViewModel;
import com.talvilix.app.widget.LoadingView;

/**
 * Binds the dealing layout to a DealingViewModel: the back, sell and all-orders views (tags 1 to
 * 3) forward their clicks to DealingViewModel.click.
 */
public final class ActivityDealingBinding extends DealingBindingBase {

    /**
     * Slots 4 to 11 are found by id; slots 1 to 3 by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id must be distinct, since a repeated put would replace the earlier slot.
        sViewsWithIds.put(R.id.iv_empty, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.rl_filter, 7);
        sViewsWithIds.put(R.id.rl_tab, 8);
        sViewsWithIds.put(R.id.smart_refresh, 9);
        sViewsWithIds.put(R.id.tv_balance, 10);
        sViewsWithIds.put(R.id.tv_frozen, 11);
    }
    public DealingClickHandler clickHandler;
    public final View backView;
    public final View tradingView;
    public final View ordersView;
    /**
     * The all-ones initial value is replaced by 0x2 in the constructor; hasPendingBindings reports
     * any non-zero value.
     */
    public long mDirtyFlags = -1L;

    public ActivityDealingBinding(View root) {
        // 12 is one more than the highest slot index used, 11.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private ActivityDealingBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[4], (LoadingView) bindings[5], (RecyclerView) bindings[6],
                (RelativeLayout) bindings[7], (RelativeLayout) bindings[8], (SmartRefreshLayout) bindings[9],
                (TextView) bindings[10], (TextView) bindings[11]);
        // Slots 1 to 3 are the tagged views, which is why they are absent from sViewsWithIds.
        backView = (View) bindings[1];
        tradingView = (View) bindings[2];
        ordersView = (View) bindings[3];
        backView.setTag(null);
        tradingView.setTag(null);
        ordersView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing this under the dataBinding id lets the data binding library find the binding
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 marks the initial full bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is not checked; whatever is passed is cast to DealingViewModel.
        this.viewModel = (DealingViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the same lock, so a setVariable during this pass
            // sets its bit again instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DealingClickHandler handler = null;
        // 0x3 covers the view-model bit 0x1 and the full-bind bit 0x2. Right after construction
        // the flags are 0x2, so this branch runs even before any view model is set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // One handler is created once and reused; later passes only swap its view model.
                handler = clickHandler == null ? (clickHandler = new DealingClickHandler()) : clickHandler;
                handler.value = viewModel;
            }
            // With no view model the handler stays null, so these calls remove any earlier click
            // listener.
            backView.setOnClickListener(handler);
            tradingView.setOnClickListener(handler);
            ordersView.setOnClickListener(handler);
        }
    }

    public static final class DealingClickHandler implements View.OnClickListener {
        public DealingViewModel value;

        @Override
        public void onClick(View view) {
            // The handler is attached only after value has been set, so value is the latest view
            // model passed to setVariable.
            value.click(view);
        }
    }
}
