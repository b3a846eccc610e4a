/*
 * Binds the second main screen. mapBindings finds fourteen slots, seven of which go to
 * MainTwoBindingBase, and the title text gets one click listener that forwards to
 * MainTwoViewModel. setVariable stores the model and sets flag 0x1, and the constructor and
 * invalidateAll set 0x2. executeBindings snapshots and clears the flags under the object lock,
 * then attaches, replaces or removes the title's listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.main.MainTwoViewModel;

import io.intercom.android.R;

public final class MainTwoBinding extends MainTwoBindingBase {
    
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidate. The value is only touched under the
     * object lock.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The scrollView and toolbar ids come from the io.intercom.android R class rather than the
        // app's own, so these two slots are filled only if views with those ids exist in this
        // layout.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(com.talvilix.app.R.id.banner, 3);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_invite_rank, 4);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_advice, 5);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_list_container, 6);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_banner_title, 7);
        sViewsWithIds.put(com.talvilix.app.R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_top_bar, 10);
        sViewsWithIds.put(com.talvilix.app.R.id.iv_flag, 11);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_country_name, 12);
        sViewsWithIds.put(com.talvilix.app.R.id.iv_search, 13);
    }
    /**
     * Reused across passes, so a new model only swaps the handler's viewModel and the title keeps
     * the same listener object.
     */
    public MainTwoClickHandler mCallback;

    public MainTwoBinding(View view) {
        // 14 is one past the highest slot, 13.
        this(view, mapBindings(null, view, 14, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the base constructor
    private MainTwoBinding(View view, Object[] views) {
        // Slots 0 and 1 are the tagged views: the root RelativeLayout and the TextView that
        // becomes titleText. The rest come from the id table, passed in the base's parameter order
        // rather than slot order.
        super(view, ((ImageView) views[11]), ((ImageView) views[13]), ((RecyclerView) views[8]), ((NestedScrollView) views[2]), ((TextView) views[1]), ((TextView) views[12]), ((TextView) views[7]));
        ((RelativeLayout) views[0]).setTag(null);
        titleText.setTag(null);
        // Storing the binding in the root's dataBinding tag lets the library find it from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        MainTwoViewModel model = viewModel;
        // Stays null when the model is null, and then the title's listener is cleared below.
        MainTwoClickHandler clickHandler = null;
        // For example, the first pass after the constructor and setVariable sees 0x3, so the
        // handler is created once and given the model.
        if((dirtyFlags & 0x3L) != 0) {
            if(model != null) {
                clickHandler = mCallback;
                if(clickHandler == null) {
                    clickHandler = (new MainTwoClickHandler());
                    mCallback = clickHandler;
                }
                clickHandler.viewModel = model;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickHandler);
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
        viewModel = (MainTwoViewModel) data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
    public static final class MainTwoClickHandler implements View.OnClickListener{
        public MainTwoViewModel viewModel;
        @Override
        public void onClick(View view) {
            // The clicked view is passed through to the model's click method.
            viewModel.click(view);
        }
    }
}
