/*
 * Binds a settings layout to a SettingViewModel so that clicks on twelve of its views reach the
 * model's click(View). The constructor lets mapBindings() fill a 19-slot array, casts its slots
 * into the base class's fields, stores this binding on the root, sets dirty bit 2 and schedules a
 * pass. setVariable() stores the model and sets bit 1. executeBindings() takes and clears the
 * flags under the lock and installs a single reused listener, or null while no model is set.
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

import com.talvilix.app.ui.other.account.SettingViewModel;

public final class SettingBinding extends SettingBaseBinding {
    /**
     * Assigns slots 13 to 18 by id; slots 0 to 12 come from binding tags. Of the id-mapped views
     * only slot 14 (switch_fingerprint, kept as toggle) and slot 15 (v_divider, kept as divider)
     * are kept.
     */
    public static final SparseIntArray idIndexMap;

    public SettingClickListener clickListener;

    /**
     * Bit 1 marks a new model and bit 2 a full rebind; all reads and writes hold the lock on this
     * binding.
     */
    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        SparseIntArray map = SettingBinding.idIndexMap;
        map.put(com.talvilix.app.R.id.rl_title_bar, 13);
        map.put(com.talvilix.app.R.id.switch_fingerprint, 14);
        map.put(com.talvilix.app.R.id.v_divider, 15);
        map.put(com.talvilix.app.R.id.v_line_1, 16);
        map.put(com.talvilix.app.R.id.v_line_2, 17);
        map.put(com.talvilix.app.R.id.v_line_3, 18);
    }

    public SettingBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, SettingBinding.idIndexMap));
    }

    private SettingBinding(View view, Object[] bindings) {
        // Slots go to fields out of order: for example, slots 11 and 12 become secondImage and
        // thirdImage, slot 10 becomes relativeLayout and slot 7 becomes textView3. Check this list
        // before moving a view.
        super(view, (ImageView) bindings[1], (ImageView) bindings[11], (ImageView) bindings[12], (LinearLayout) bindings[6], (RelativeLayout) bindings[10], (Switch) bindings[14], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (View) bindings[15]);
        this.dirtyFlags = -1L;
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.layout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.relativeLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        // Stores this binding on the root for later lookup.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 marks the first pass, so the first executeBindings() passes the mask-3 check.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Example: with flags 2 and no model, each of the twelve views gets a null listener. With
     * flags 1 and a model, they all share one SettingClickListener holding it. The switch and
     * divider are never given a listener.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        SettingClickListener listener;
        synchronized(this) {
            // Reading and clearing under the lock keeps a bit set meanwhile by setVariable().
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingViewModel model = this.viewModel;
        // A null model gives a null listener even though the views are still updated below.
        if((dirty & 3L) == 0L || model == null) {
            listener = null;
        }
        else {
            listener = this.clickListener;
            if(listener == null) {
                listener = new SettingClickListener();
                this.clickListener = listener;
            }
            listener.viewModel = model;
        }
        if((dirty & 3L) != 0L) {
            this.firstImage.setOnClickListener(listener);
            this.secondImage.setOnClickListener(listener);
            this.thirdImage.setOnClickListener(listener);
            this.layout.setOnClickListener(listener);
            this.relativeLayout.setOnClickListener(listener);
            this.textView1.setOnClickListener(listener);
            this.textView2.setOnClickListener(listener);
            this.textView3.setOnClickListener(listener);
            this.textView4.setOnClickListener(listener);
            this.textView5.setOnClickListener(listener);
            this.textView6.setOnClickListener(listener);
            this.textView7.setOnClickListener(listener);
        }
    }

    /**
     * Overwrites the flags with 2, dropping bit 1, yet the mask still passes, so the stored model
     * is bound again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns false because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * True from any flag-setting call until the next pass clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Any variableId is accepted. The cast throws ClassCastException for a wrong type before bit 1
     * is set, and null leads to null listeners on the next pass.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        this.viewModel = (SettingViewModel) value;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
        return true;
    }

    public static final class SettingClickListener implements View.OnClickListener {
        public SettingViewModel viewModel;

        @Override  // android.view.View$OnClickListener
        public void onClick(View view) {
            this.viewModel.click(view);
        }
    }

}
