/*
 * Binds a finder screen to a FinderViewModel so that taps on one layout reach the model's
 * click(view). The constructor maps the inflated views into an array, passes five of them to the
 * base class, marks bit 1 of dirtyFlags and requests a rebind. setVariable() stores the model and
 * marks bit 0. executeBindings() consumes both bits in one pass, reusing a single ClickHandler per
 * binding and updating its model on each change, so any listener already set follows the newest
 * model. Clicks never reach the model while no model is set, because the listener is then cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.main.finder.FinderViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FinderBindingImpl extends FinderBinding  {

    /**
     * Seven layout ids map to slots 2 to 8; slots 0 and 1 are not listed and are cast by position
     * to the root and the clickable layout.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.talvilix.app.R.id.smart_refresh, 2);
        viewIdMap.put(com.talvilix.app.R.id.rl_filter, 3);
        viewIdMap.put(com.talvilix.app.R.id.tv_finder_state, 4);
        viewIdMap.put(com.talvilix.app.R.id.v_separator, 5);
        viewIdMap.put(com.talvilix.app.R.id.tv_empty, 6);
        viewIdMap.put(com.talvilix.app.R.id.recycler_notice, 7);
        viewIdMap.put(com.talvilix.app.R.id.recycler_active, 8);
    }

    public long dirtyFlags = -1L;

    public ClickHandler clickHandler;

    public FinderBindingImpl(View root) {
        // A count of 9 gives slots 0 to 8, one more than the highest index in viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, viewIdMap));
    }

    private FinderBindingImpl(View root, Object[] bindings) {
        // Order matters: the base constructor takes the clickable layout, then slot 8 before slot
        // 7, then the refresh layout and the text view from slot 6.
        super(root, (LinearLayout) bindings[1], (RecyclerView) bindings[8], (RecyclerView) bindings[7],
                (SmartRefreshLayout) bindings[2], (TextView) bindings[6]);
        RelativeLayout filterLayout = (RelativeLayout) bindings[3];
        TextView stateText = (TextView) bindings[4];
        View divider = (View) bindings[5];
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Runs the first executeBindings() pass, which sees flags 2 and sets the listener, null
        // while no model exists.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear, both under the lock, so an setVariable() call during this pass re-marks the
        // flag instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FinderViewModel viewModel = this.viewModel;
        ClickHandler viewModelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // reuse one click handler per binding
                    viewModelClickAndroidViewViewOnClickListener = clickHandler;
                    if (viewModelClickAndroidViewViewOnClickListener == null) {
                        viewModelClickAndroidViewViewOnClickListener = new ClickHandler();
                        clickHandler = viewModelClickAndroidViewViewOnClickListener;
                    }
                    // Overwriting the model on the kept handler means a second setVariable() with
                    // a new model retargets clicks without creating another listener.
                    viewModelClickAndroidViewViewOnClickListener.viewModel = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null here clears the listener, so a model reset to null stops clicks from reaching
            // the earlier model.
            this.rootLayout.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 2, which still passes the 0x3 mask on the next pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so there is never an observable field whose change
        // needs handling.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while a change is pending: 2 right after construction, bit 0 after each setVariable().
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Casts with no check of variableId; a value of the wrong type throws ClassCastException
        // and leaves the flags unchanged.
        this.viewModel = (FinderViewModel) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers with field id 1 before scheduling the rebind that applies the new
        // model.
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    public static final class ClickHandler implements View.OnClickListener{
        public FinderViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view so the model receives the source of the click.
            viewModel.click(view);
        }

    }
}
