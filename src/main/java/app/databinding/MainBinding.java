/*
 * Binds the main screen layout. It passes the root RelativeLayout and the BottomNavigationView,
 * found through binding tags and the id table, to BottomNavBaseBinding, and stores itself on the
 * root's tag. Its only state is the dirty flag word: the constructor and invalidateAll set it to
 * 0x2, hasPendingBindings reads it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.library.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talvilix.app.ui.main.MainViewModel;

public final class MainBinding extends BottomNavBaseBinding {
    
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talvilix.app.R.id.nav_view, 1);
        sViewsWithIds.put(com.talvilix.app.R.id.fl_container, 2);
    }

    public MainBinding(View view) {
        // 3 is one past the highest slot, 2.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the base constructor
    private MainBinding(View view, Object[] views) {
        // Slot 0 is the tagged root RelativeLayout and slot 1 the navigation view from the id
        // table.
        super(view, (RelativeLayout) views[0], (BottomNavigationView) views[1]);
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // nothing is bound in this layout, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
        MainViewModel model = (MainViewModel) data;
        // The cast above still rejects data of another type with ClassCastException; otherwise the
        // call reports success for any id.
        return true;
    }
}
