/*
 * Binds a notice-list screen to a NoticeListViewModel so that taps on the back icon reach the
 * model's click(view). The constructor maps the inflated views into an array, passes the icon, a
 * tab layout and a ViewPager2 to the base class, clears the icon's and root's tags and requests a
 * first rebind. setVariable() and invalidateAll() mark dirtyFlags under the lock and request a
 * rebind. executeBindings() takes and clears those flags and updates the icon's listener through
 * one reused ClickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talvilix.app.ui.other.finder.NoticeListViewModel;

public final class NoticeListBindingImpl extends NoticeListBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        // Slots 2 to 5 come from these ids; slot 0, the root, and slot 1, the back icon, are found
        // by mapBindings() without this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.talvilix.app.R.id.rl_title_bar, 2);
        viewIdMap.put(com.talvilix.app.R.id.card_notice, 3);
        viewIdMap.put(com.talvilix.app.R.id.tab_layout, 4);
        viewIdMap.put(com.talvilix.app.R.id.view_pager, 5);
    }

    public long dirtyFlags = -1L;

    public ClickHandler clickHandler;

    public NoticeListBindingImpl(View root) {
        // A count of 6 covers slots 0 to 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
    }

    private NoticeListBindingImpl(View root, Object[] bindings) {
        // Slot 1 is the back icon; slots 4 and 5 are the tab layout and the pager from viewIdMap.
        super(root, (ImageView) bindings[1], (TabLayout) bindings[4], (ViewPager2) bindings[5]);
        CardView addIcon = (CardView) bindings[3];
        RelativeLayout layout = (RelativeLayout) bindings[2];
        // Clears the tags of the two views found without viewIdMap.
        this.backIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the first pass, so executeBindings() wires the listener even before any view model is
            // set.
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
        NoticeListViewModel viewModel = this.viewModel;
        // Stays null unless a model is present, which is what the later setOnClickListener() uses
        // to clear the listener.
        ClickHandler viewModelClickAndroidViewViewOnClickListener = null;

        // Bit 0 comes from setVariable(), bit 1 from the constructor; 2 & 3 and 1 & 3 are both nonzero, so
        // either one runs this step.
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
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the same mask as the block above, so the listener always matches the handler
            // state just computed.
            this.backIcon.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 rather than OR: any pending bit 0 is dropped, but 2 & 3 = 2 still forces a full
            // pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, because zero local fields were declared, so the binding
        // never reacts to a field change.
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
        // variableId is ignored; a value of another type throws ClassCastException, and null makes
        // the next pass clear the back icon's listener.
        this.viewModel = (NoticeListViewModel) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Field id 1 is passed to notifyPropertyChanged(), and requestRebind() then schedules the
        // pass that applies the model.
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    public static final class ClickHandler implements View.OnClickListener{
        public NoticeListViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model.
            viewModel.click(view);
        }

    }
}
