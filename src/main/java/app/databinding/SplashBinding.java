/*
 * Binds the splash screen. The banner and skip button found by mapBindings go to
 * SplashBindingBase, and the skip button gets one click listener that forwards to SplashViewModel.
 * setVariable stores the model and sets flag 0x1, and the constructor and invalidateAll set 0x2.
 * executeBindings takes and clears the flags under the object lock, then attaches or removes the
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import com.talvilix.app.ui.splash.mv.SplashViewModel;
import com.youth.banner.Banner;

public final class SplashBinding extends SplashBindingBase {
    
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidate. The value is only touched under the
     * object lock.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the banner is found by id, at slot 2. Slots 0 and 1 are the tagged root FrameLayout
        // and the skip button.
        sViewsWithIds.put(com.talvilix.app.R.id.banner, 2);
    }
    /**
     * Reused across passes, so the skip button keeps one listener object whose viewModel is
     * updated.
     */
    public SplashClickHandler mCallback;

    public SplashBinding(View view) {
        // 3 is one past the highest slot, 2.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the base constructor
    private SplashBinding(View view, Object[] views) {
        // The base takes the banner before the skip button, the reverse of their slot order.
        super(view, ((Banner) views[2]), ((TextView) views[1]));
        ((FrameLayout) views[0]).setTag(null);
        skipButton.setTag(null);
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
        SplashViewModel model = viewModel;
        SplashClickHandler clickHandler = null;
        // For example, the first pass after the constructor and setVariable sees 0x3, so the
        // handler is created once and given the model. Later passes reuse it.
        if((dirtyFlags & 0x3L) != 0) {
            if(model != null) {
                clickHandler = mCallback;
                if(clickHandler == null) {
                    clickHandler = (new SplashClickHandler());
                    mCallback = clickHandler;
                }
                clickHandler.viewModel = model;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // A null handler, which results from a null model, removes the skip button's listener.
            this.skipButton.setOnClickListener(clickHandler);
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
        viewModel = (SplashViewModel) data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
    public static final class SplashClickHandler implements View.OnClickListener{
        public SplashViewModel viewModel;
        @Override
        public void onClick(View view) {
            viewModel.click(view);
        }
    }
}
