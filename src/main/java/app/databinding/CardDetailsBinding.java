/*
 * Binds the card details layout to a CardDetailsViewModel so that clicks on seven of its views
 * reach the model's click(View). The constructor lets mapBindings() fill a 23-slot array, casts
 * slots to the base class's view types, stores this binding on the root and schedules a first
 * pass. Bit 1 of dirtyFlags is set by setVariable(), and bit 2 by construction and
 * invalidateAll(). executeBindings() takes and clears the flags under the lock and installs a
 * single reused listener, or null when no model is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talvilix.app.ui.other.home.CardDetailsViewModel;
import com.talvilix.app.widget.line.LineChartView;

public final class CardDetailsBinding extends CardDetailsBaseBinding {
    /**
     * Assigns ids to slots 8 to 22; slots 0 to 7 come from the views' binding tags.
     */
    public static final SparseIntArray idIndexMap;

    /**
     * Reused across passes; only its viewModel field is replaced.
     */
    public CardDetailsClickListener clickListener;

    /**
     * Bits 1 and 2 are the only ones any method here sets, and all access holds the lock on this
     * binding.
     */
    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        SparseIntArray map = CardDetailsBinding.idIndexMap;
        map.put(com.talvilix.app.R.id.rl_title_bar, 8);
        map.put(com.talvilix.app.R.id.ll_card_info, 9);
        map.put(com.talvilix.app.R.id.iv_card_logo, 10);
        map.put(com.talvilix.app.R.id.tv_card_name, 11);
        map.put(com.talvilix.app.R.id.tv_card_memo, 12);
        map.put(com.talvilix.app.R.id.tv_card_introduction, 13);
        map.put(com.talvilix.app.R.id.recycler_view, 14);
        map.put(com.talvilix.app.R.id.tv_card_rate_title, 15);
        map.put(com.talvilix.app.R.id.tv_card_list_title, 16);
        map.put(com.talvilix.app.R.id.ll_list_container, 17);
        map.put(com.talvilix.app.R.id.ll_card_trend, 18);
        map.put(com.talvilix.app.R.id.line_chart, 19);
        map.put(com.talvilix.app.R.id.switch_subscribe, 20);
        map.put(com.talvilix.app.R.id.ll_subscribe, 21);
        map.put(com.talvilix.app.R.id.recycler_links, 22);
    }

    public CardDetailsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 23, null, CardDetailsBinding.idIndexMap));
    }

    private CardDetailsBinding(View view, Object[] bindings) {
        // Maps slots to named fields: for example, slot 19 (line_chart) becomes lineChart, slot 20
        // (switch_subscribe) becomes toggle, and slots 11, 12 and 13 become textView5, textView4
        // and textView3. Slots 8, 9, 15, 16, 18 and 21 are not kept.
        super(view, (FloatingActionButton) bindings[7], (ImageView) bindings[1], (ImageView) bindings[10], (LineChartView) bindings[19], (LinearLayout) bindings[17], (LinearLayout) bindings[6], (RecyclerView) bindings[22], (RecyclerView) bindings[14], (RelativeLayout) bindings[0], (Switch) bindings[20], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Resets the tags of the eight views in slots 0 to 7, the root included.
        this.fab.setTag(null);
        this.firstImage.setTag(null);
        this.secondLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 marks the first pass, so the first executeBindings() passes the mask-3 check.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Example: flags 2 after construction give 2 & 3 = 2, so with no model yet all seven views get
     * a null listener. A later setVariable() makes the flags 1, and the shared listener, now
     * holding the model, is installed on the same views.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        CardDetailsClickListener listener;
        synchronized(this) {
            // Reading and clearing under the lock keeps a bit set meanwhile by setVariable(), which is
            // handled on the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardDetailsViewModel model = this.viewModel;
        // A missing model yields a null listener even when a rebind is due, so the views below
        // still get updated.
        if((dirty & 3L) == 0L || model == null) {
            listener = null;
        }
        else {
            listener = this.clickListener;
            if(listener == null) {
                listener = new CardDetailsClickListener();
                this.clickListener = listener;
            }
            listener.viewModel = model;
        }
        // The root headerLayout and the id-mapped views, such as the chart, lists and switch, get
        // no listener here.
        if((dirty & 3L) != 0L) {
            this.fab.setOnClickListener(listener);
            this.firstImage.setOnClickListener(listener);
            this.secondLayout.setOnClickListener(listener);
            this.textView1.setOnClickListener(listener);
            this.textView2.setOnClickListener(listener);
            this.textView6.setOnClickListener(listener);
            this.textView7.setOnClickListener(listener);
        }
    }

    /**
     * Replaces the flags with 2, dropping any pending bit 1. The next pass still meets the mask
     * and binds whatever model is stored.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Always false, since with zero observable local fields nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * True between a flag-setting call and the pass that clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Ignores variableId. The cast throws ClassCastException for a value of another type before
     * bit 1 is set, and null is accepted and leads to null listeners on the next pass. Property id
     * 1 is then reported to observers of this binding and a rebind is requested.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        this.viewModel = (CardDetailsViewModel) value;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
        return true;
    }

    /**
     * One instance serves every bound view; the clicked view is passed to the model unchanged.
     */
    public static final class CardDetailsClickListener implements View.OnClickListener {
        public CardDetailsViewModel viewModel;

        @Override  // android.view.View$OnClickListener
        public void onClick(View view) {
            this.viewModel.click(view);
        }
    }

}
