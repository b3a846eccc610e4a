/*
 * Binds the login screen's eight clickable views to a LoginViewModel through Android data binding.
 * The constructor looks up 15 views with mapBindings, passes thirteen to LoginBinding, keeps two
 * more itself, clears their binding tags and sets dirty bit 0x2 before asking for a pass.
 * setVariable stores the view model and sets bit 0x1. executeBindings takes and clears the bits
 * under the instance lock and attaches one cached ClickHandler, aimed at the current view model,
 * to all eight views. No observable fields are tracked, so a rebind happens only after setVariable
 * or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.talvilix.app.ui.login.mv.LoginViewModel;

public final class LoginBindingImpl extends LoginBinding  {

    /**
     * Maps resource ids of id-only views to slots; slots 0..8 have no entry and are found through
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values 9..14 match bindings[] slots passed to super and stay below the 15 given to
        // mapBindings.
        sViewsWithIds.put(com.talvilix.app.R.id.ll_account, 9);
        sViewsWithIds.put(com.talvilix.app.R.id.et_account, 10);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_account_tip, 11);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_password, 12);
        sViewsWithIds.put(com.talvilix.app.R.id.et_login_password, 13);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_password_tip, 14);
    }
    // views
    public final android.widget.TextView mboundView4;
    /**
     * mboundView4 and mboundView7 fill slots 4 and 7, which LoginBinding has no fields for; they
     * are kept here so executeBindings can give them listeners.
     */
    public final android.widget.TextView mboundView7;
    /**
     * Created on the first pass with a non-null view model and reused afterwards.
     */
    public ClickHandler mClickListener;

    public LoginBindingImpl(View root) {
        // The 15 must exceed the highest slot used, 14; a view that isn't found leaves a null
        // slot.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }
    private LoginBindingImpl(View root, Object[] bindings) {
        // Argument order must follow LoginBinding's constructor. Slot 11 (tv_account_tip) becomes
        // tvRegister and slot 14 (tv_password_tip) becomes tvForgotPassword, per sViewsWithIds.
        super(root
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.tvTitle.setTag(null);
        this.ivClearAccount.setTag(null);
        this.ivClearPassword.setTag(null);
        this.ivTogglePassword.setTag(null);
        this.llLogin.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvLoginHint.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Overrides the all-ones field initializer, which Java runs right after super
                // returns; bit 0x2 alone makes the first pass attach listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2, which is inside the 0x3 mask, is enough to make the next pass re-set
            // all eight listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can call for a rebind.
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
        // Every variableId lands here; a non-LoginViewModel throws ClassCastException before any
        // bit is set, and null is allowed.
        this.mViewModel = (LoginViewModel) variable;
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
        synchronized(this) {
            // Taking and clearing under the lock keeps bits set mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        com.talvilix.app.ui.login.mv.LoginViewModel viewModel = mViewModel;
        ClickHandler viewModelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.click(...)
                    viewModelClickAndroidViewViewOnClickListener = (mClickListener == null) ? (mClickListener = new ClickHandler()) : mClickListener;
                    // Example: after setVariable, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the one
                    // shared handler now forwards to the new model.
                    viewModelClickAndroidViewViewOnClickListener.value = viewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All eight views share one handler, so click receives the tapped view to tell them
            // apart; a null view model leaves the local null and removes all eight listeners.
            this.tvTitle.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.ivClearAccount.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.ivClearPassword.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.ivTogglePassword.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvAgreement.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvLoginHint.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class ClickHandler implements android.view.View.OnClickListener{
        /**
         * One instance serves all eight views; only passes with a non-null view model overwrite
         * it.
         */
        public com.talvilix.app.ui.login.mv.LoginViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // executeBindings() sets value to a non-null view model before any view receives this handler.
            this.value.click(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
