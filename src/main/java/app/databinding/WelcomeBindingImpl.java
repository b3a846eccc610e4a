package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.talvilix.app.ui.splash.mv.WelcomeViewModel;

/**
 * Binding for a layout with no bound expressions. Only the root is looked up, so mapBindings gets a count of
 * 1 and no id map.
 */
public final class WelcomeBindingImpl extends BaseLayoutBinding  {

    public WelcomeBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }
    private WelcomeBindingImpl(View root, Object[] bindings) {
        super(root
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // the layout binds nothing from the view model; only its type is checked
        WelcomeViewModel viewModel = (WelcomeViewModel) variable;
        // Nothing is stored and no bit is set, so setting the variable never schedules a pass.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Only the flags need clearing; there is nothing to rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
