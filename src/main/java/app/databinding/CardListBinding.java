/*
 * Binds the card list layout. mapBindings finds the root, background image and list views, which
 * go to CardListBindingBase, and the background image gets one click listener that forwards to the
 * view model. setVariable stores the model and sets flag 0x1, while the constructor and
 * invalidateAll set 0x2. requestRebind then leads to executeBindings, which takes and clears the
 * flags under the object lock before it attaches or removes the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.other.home.CardListViewModel;

public final class CardListBinding extends CardListBindingBase {
    
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidate. The value is read and written
     * only under the object lock, so a flag set during a bind is either in the snapshot or left
     * for the next pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps layout ids to slots of the array from mapBindings. Slots 0 and 1 are not listed here
     * and are filled from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talvilix.app.R.id.ll_card_list_header, 2);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_card_list_title, 3);
        sViewsWithIds.put(com.talvilix.app.R.id.recycler_view, 4);
    }
    /**
     * Kept between passes, so a single handler object stays attached and only its viewModel
     * reference changes.
     */
    public CardListClickHandler mCallback;

    public CardListBinding(View view) {
        // The count 5 is one past the highest slot, 4.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the base constructor
    private CardListBinding(View view, Object[] views) {
        super(view, ((ImageView) views[1]), ((RecyclerView) views[4]), ((RelativeLayout) views[0]));
        backgroundImage.setTag(null);
        emptyLayout.setTag(null);
        // Storing the binding in the root's dataBinding tag lets the library find this object from
        // the view.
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
        CardListViewModel model = viewModel;
        CardListClickHandler clickHandler = null;
        // For example, after only setVariable the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // cached handler is pointed at the current model. A null model leaves clickHandler null.
        if((dirtyFlags & 0x3L) != 0) {
            if(model != null) {
                clickHandler = mCallback;
                if(clickHandler == null) {
                    clickHandler = (new CardListClickHandler());
                    mCallback = clickHandler;
                }
                clickHandler.viewModel = model;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // Passing a null handler removes the earlier listener, so clearing the model also
            // stops clicks.
            this.backgroundImage.setOnClickListener(clickHandler);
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
        viewModel = (CardListViewModel) data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
    public static final class CardListClickHandler implements View.OnClickListener{
        public CardListViewModel viewModel;
        @Override
        public void onClick(View view) {
            // executeBindings attaches this handler only after setting viewModel from a non-null
            // model.
            viewModel.click(view);
        }
    }
}
