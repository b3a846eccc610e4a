/*
 * Binds a trading-result screen to a TradingSucViewModel so that taps on three views, an icon and
 * two text views, reach the model's click(view). The constructor fills a 12-slot view array,
 * passes five views to the base class, clears the tags of the three clickable views and the root,
 * marks bit 1 and requests a rebind. setVariable() stores the model and marks bit 0.
 * executeBindings() consumes the flags and gives all three views one shared ClickHandler, or
 * clears all three while no model is set. Each click passes its own view, so the model receives
 * the source of each click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.other.home.TradingSucViewModel;

public final class TradingSucBinding extends TradingSucBindingBase  {

    public static final SparseIntArray viewIdMap;

    static {
        // Slots 4 to 11 are listed; slots 0 to 3, the root and the three clickable views, are
        // found without this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.talvilix.app.R.id.rl_title_bar, 4);
        viewIdMap.put(com.talvilix.app.R.id.ll_info, 5);
        viewIdMap.put(com.talvilix.app.R.id.tv_result_summary, 6);
        viewIdMap.put(com.talvilix.app.R.id.ll_detail, 7);
        viewIdMap.put(com.talvilix.app.R.id.tv_subtitle, 8);
        viewIdMap.put(com.talvilix.app.R.id.ll_actions, 9);
        viewIdMap.put(com.talvilix.app.R.id.recycler_view, 10);
        viewIdMap.put(com.talvilix.app.R.id.tv_tip, 11);
    }

    public long dirtyFlags = -1L;

    public ClickHandler clickHandler;

    public TradingSucBinding(View root) {
        // A count of 12 covers slots 0 to 11.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, viewIdMap));
    }

    private TradingSucBinding(View root, Object[] bindings) {
        // Positional mapping into the base class: slot 1 to avatarIcon, 10 to itemList, 3 to
        // dateText, 8 to priceText and 2 to countText.
        super(root, (ImageView) bindings[1], (RecyclerView) bindings[10], (TextView) bindings[3],
                (TextView) bindings[8], (TextView) bindings[2]);
        LinearLayout actionLayout = (LinearLayout) bindings[9];
        LinearLayout infoLayout = (LinearLayout) bindings[5];
        LinearLayout detailLayout = (LinearLayout) bindings[7];
        RelativeLayout headerLayout = (RelativeLayout) bindings[4];
        TextView tradingText = (TextView) bindings[11];
        TextView summaryText = (TextView) bindings[6];
        // The three clickable views and the root, the slots found without viewIdMap, have their
        // tags cleared.
        this.avatarIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 & 3 = 2, so the first executeBindings() pass sets all three listeners, each null while no view
            // model is set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared inside the lock, so a setVariable() call that lands during the pass leaves
            // bit 0 set and causes another pass.
            this.dirtyFlags = 0;
        }
        TradingSucViewModel viewModel = this.viewModel;
        ClickHandler viewModelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // No handler is made without a model, so all three views get a null listener
                // below.
                if (viewModel != null) {
                    // reuse one click handler per binding
                    viewModelClickAndroidViewViewOnClickListener = clickHandler;
                    if (viewModelClickAndroidViewViewOnClickListener == null) {
                        viewModelClickAndroidViewViewOnClickListener = new ClickHandler();
                        clickHandler = viewModelClickAndroidViewViewOnClickListener;
                    }
                    // One handler serves all three views; changing its model here retargets all of
                    // them at once.
                    viewModelClickAndroidViewViewOnClickListener.viewModel = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three views always get the same value, so they never disagree about which model
            // receives clicks.
            this.avatarIcon.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.dateText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.countText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2, dropping a pending bit 0 while still passing the 0x3 mask on the next
            // pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields declared, no field change can dirty this binding.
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
        // variableId is ignored; a wrong-typed value throws ClassCastException before dirtyFlags
        // changes, and null makes the next pass clear all three listeners.
        this.viewModel = (TradingSucViewModel) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers with field id 1, then schedules the rebind.
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    public static final class ClickHandler implements View.OnClickListener{
        public TradingSucViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
            // Receives clicks from all three wired views and forwards the clicked one.
            viewModel.click(view);
        }

    }
}
