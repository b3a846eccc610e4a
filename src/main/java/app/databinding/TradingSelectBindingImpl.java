/*
 * Binds a trading-select screen to a TradingSelectViewModel so that taps on the back icon reach
 * the model's click(view). The constructor fills a 10-slot view array, hands the icon, a list and
 * a text view to the base class, clears the icon's and the root's tags, marks bit 1 and requests a
 * rebind. setVariable() stores the model and marks bit 0. executeBindings() then takes both bits
 * and wires or clears the listener through one ClickHandler that is kept for the life of the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.other.home.TradingSelectViewModel;

import io.intercom.android.R;

public final class TradingSelectBindingImpl extends TradingSelectBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        // The toolbar and scroll view ids come from the imported library R class; the tab, date
        // and list ids come from the app's R class.
        viewIdMap = new SparseIntArray();
        // Slots 2 to 9 are listed; slot 0, the root, and slot 1, the back icon, are found without
        // this map.
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.scrollView, 3);
        viewIdMap.put(com.talvilix.app.R.id.tv_tab_1, 4);
        viewIdMap.put(com.talvilix.app.R.id.tv_tab_2, 5);
        viewIdMap.put(com.talvilix.app.R.id.tv_tab_3, 6);
        viewIdMap.put(com.talvilix.app.R.id.tv_tab_4, 7);
        viewIdMap.put(com.talvilix.app.R.id.tv_date, 8);
        viewIdMap.put(com.talvilix.app.R.id.recycler_view, 9);
    }

    public long dirtyFlags = -1L;

    public ClickHandler clickHandler;

    public TradingSelectBindingImpl(View root) {
        // A count of 10 covers slots 0 to 9.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewIdMap));
    }

    private TradingSelectBindingImpl(View root, Object[] bindings) {
        // Slot 1 is the back icon, slot 9 the list and slot 8 the date text view, in the order the
        // base constructor takes them.
        super(root, (ImageView) bindings[1], (RecyclerView) bindings[9], (TextView) bindings[8]);
        NestedScrollView scrollView = (NestedScrollView) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[2];
        TextView tab1 = (TextView) bindings[4];
        TextView tab2 = (TextView) bindings[5];
        TextView tab3 = (TextView) bindings[6];
        TextView tab4 = (TextView) bindings[7];
        // Only the views found without viewIdMap, the icon and the root, have their tags cleared.
        this.backIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 2 sets bit 1, so the first pass runs and sets the icon's listener even with no
            // model, null in that case.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setVariable() call during this
            // pass re-marks bit 0 for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TradingSelectViewModel viewModel = this.viewModel;
        ClickHandler viewModelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without a model no handler is made, and the icon's listener is set to null
                // below.
                if (viewModel != null) {
                    // reuse one click handler per binding
                    viewModelClickAndroidViewViewOnClickListener = clickHandler;
                    if (viewModelClickAndroidViewViewOnClickListener == null) {
                        viewModelClickAndroidViewViewOnClickListener = new ClickHandler();
                        clickHandler = viewModelClickAndroidViewViewOnClickListener;
                    }
                    // A later setVariable() reuses this handler and only swaps its model.
                    viewModelClickAndroidViewViewOnClickListener.viewModel = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both blocks test the same mask, so the listener is replaced whenever the handler
            // state may have changed.
            this.backIcon.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 2, which still passes the 0x3 mask, so a pending model
            // change is not lost.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so this always reports no change.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero after construction, setVariable() or invalidateAll(), until
            // executeBindings() clears it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The value is cast whatever variableId is; a value of another type throws
        // ClassCastException.
        this.viewModel = (TradingSelectViewModel) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Field id 1 goes to notifyPropertyChanged() before the rebind is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    public static final class ClickHandler implements View.OnClickListener{
        public TradingSelectViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
            // Sends the clicked view to the model; while no model is set, no view holds this
            // handler.
            viewModel.click(view);
        }

    }
}
