/*
 * Attaches a BankCardViewModel to a bank-card layout. The constructor maps six view slots, passes
 * five of them to BankCardBinding and marks the binding dirty. setVariable stores the model and
 * requests a rebind, and executeBindings consumes the dirty bits. Bit 0x1 marks a new model and
 * 0x2 a full invalidation; either one leads to the same listener update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.other.wallet.BankCardViewModel;

/**
 * Binds a layout whose view model is a BankCardViewModel; the only binding it performs is routing
 * clicks on imageView to that view model.
 */
public final class BankCardBindingImpl extends BankCardBinding  {

    /**
     * Ids of the views found by id, in slots 2 to 5. Slots 0 and 1 (the root and imageView) come
     * from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talvilix.app.R.id.tv_title_bar, 2);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_subtitle, 3);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_card_title_bar, 4);
        sViewsWithIds.put(com.talvilix.app.R.id.recycler_view, 5);
    }
    // listeners
    public BankCardClickListener clickListener;

    public BankCardBindingImpl(View root) {
        // Six slots cover indices 0 to 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private BankCardBindingImpl(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the binding tags on the two tag-resolved views: imageView and the root
        // LinearLayout.
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the data binding key, so it can be looked
        // up from the root again.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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

    // Sets the view model and schedules a rebind
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stored in the base class field. variableId is not checked, and a value that is not a
        // BankCardViewModel fails the cast.
        this.viewModel = (BankCardViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setVariable that races this pass leaves
        // its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankCardViewModel viewModel = this.viewModel;
        BankCardClickListener androidViewViewOnClickListenerSetEventListe = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the listener stays null, so the call below removes any
                // earlier click handler from imageView.
                if (viewModel != null) {
                    // Reuses the single listener across passes and only retargets its value.
                    androidViewViewOnClickListenerSetEventListe = clickListener;
                    if (androidViewViewOnClickListenerSetEventListe == null) {
                        androidViewViewOnClickListenerSetEventListe = new BankCardClickListener();
                        clickListener = androidViewViewOnClickListenerSetEventListe;
                    }
                    androidViewViewOnClickListenerSetEventListe.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
        }
    }
    // Listener Stub Implementations
    public static final class BankCardClickListener implements View.OnClickListener{
        public BankCardViewModel value;
        @Override
        public void onClick(View view) {
            // executeBindings sets value before it attaches the listener, so clicks routed through
            // this class find a model.
            this.value.click(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
