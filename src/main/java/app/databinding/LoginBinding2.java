/*
 * Binds the login layout to a LoginViewModel so that clicks on six of its views call the model's
 * click(View). Construction maps a 10-slot view array, stores this binding on the root, sets dirty
 * bit 2 and schedules a pass, while setVariable() sets bit 1. executeBindings() clears the flags
 * under the lock and, when either bit was set, installs one shared listener holding the model, or
 * null if there is none.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.talvilix.app.ui.login.mv.LoginViewModel;

public final class LoginBinding2 extends LoginBaseBinding {
    /**
     * Assigns slots 7 to 9 by id; slots 0 to 6 come from binding tags. Only slot 8, tv_agreement,
     * is kept, as label.
     */
    public static final SparseIntArray idIndexMap;

    public LoginClickListener clickListener;

    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        SparseIntArray map = LoginBinding2.idIndexMap;
        map.put(com.talvilix.app.R.id.ll_agreement, 7);
        map.put(com.talvilix.app.R.id.tv_agreement, 8);
        map.put(com.talvilix.app.R.id.tv_login_select_tip, 9);
    }

    public LoginBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, LoginBinding2.idIndexMap));
    }

    private LoginBinding2(View view, Object[] bindings) {
        // The last layouts run in reverse: secondLayout is slot 6, thirdLayout slot 5 and
        // fourthLayout slot 4.
        super(view, (CheckBox) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[0], (RelativeLayout) bindings[6], (RelativeLayout) bindings[5], (RelativeLayout) bindings[4], (TextView) bindings[8]);
        this.dirtyFlags = -1L;
        // Clears tags on slots 0 to 6, the root firstLayout included.
        this.checkBox.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        // Records this binding on the root view for later lookup.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 marks the first pass, so the first executeBindings() passes the mask-3 check.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Example: a setVariable() before the first pass leaves flags 3, and 3 & 3 is 3 with a
     * non-null model. The listener is created or reused and set on the check box, both images and
     * the three inner layouts, while the root firstLayout and the label get none.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        LoginClickListener listener;
        synchronized(this) {
            // Reading and clearing under the lock keeps a bit set meanwhile by setVariable(), which is
            // handled on the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel model = this.viewModel;
        if((dirty & 3L) == 0L || model == null) {
            listener = null;
        }
        else {
            listener = this.clickListener;
            if(listener == null) {
                listener = new LoginClickListener();
                this.clickListener = listener;
            }
            listener.viewModel = model;
        }
        if((dirty & 3L) != 0L) {
            this.checkBox.setOnClickListener(listener);
            this.firstImage.setOnClickListener(listener);
            this.secondImage.setOnClickListener(listener);
            this.secondLayout.setOnClickListener(listener);
            this.thirdLayout.setOnClickListener(listener);
            this.fourthLayout.setOnClickListener(listener);
        }
    }

    /**
     * Setting 2 instead of OR-ing drops bit 1, but 2 & 3 is non-zero, so the next pass rebinds the
     * stored model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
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
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * variableId is ignored and the value is cast without a check, so a wrong type throws
     * ClassCastException. A null value yields null listeners on the next pass.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        this.viewModel = (LoginViewModel) value;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
        return true;
    }

    public static final class LoginClickListener implements View.OnClickListener {
        public LoginViewModel viewModel;

        @Override  // android.view.View$OnClickListener
        public void onClick(View view) {
            this.viewModel.click(view);
        }
    }

}
