/*
 * Binds five views of the withdraw screen to a WithdrawViewModel's click method through Android
 * data binding. The constructor finds 14 views with mapBindings, passes them all to
 * WithdrawBinding, clears tags and sets dirty bit 0x2 before asking for a pass. setVariable stores
 * the view model and sets bit 0x1. executeBindings takes and clears the bits under the instance
 * lock and gives one cached ClickHandler, aimed at the current view model, to tvTitle, ivBack,
 * ivEdit, rlAccount and tvBalance. tvSubmit and the other id-only views get no listener here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.talvilix.app.ui.other.wallet.WithdrawViewModel;

public final class WithdrawBindingImpl extends WithdrawBinding  {

    /**
     * The values 6..13 match bindings[] slots passed to super and stay below the 14 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talvilix.app.R.id.tv_note, 6);
        sViewsWithIds.put(com.talvilix.app.R.id.iv_avatar, 7);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_bank_account, 8);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_withdraw_submit, 9);
        sViewsWithIds.put(com.talvilix.app.R.id.et_amount, 10);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_amount_value, 11);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_tip, 12);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_currency, 13);
    }
    /**
     * Created on the first pass that sees a non-null view model and reused afterwards.
     */
    public ClickHandler mClickListener;

    public WithdrawBindingImpl(View root) {
        // Slots 0..5 are found through binding tags and slots 6..13 through sViewsWithIds; a
        // missing view leaves a null slot.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }
    private WithdrawBindingImpl(View root, Object[] bindings) {
        // Order follows WithdrawBinding's constructor; by the sViewsWithIds entries, tvAccount
        // gets slot 11 (tv_amount_value), tvFee slot 8 (tv_bank_account) and tvMinimum slot 12
        // (tv_tip).
        super(root
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.yihua.common.utils.image.CircularImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Only views that receive a listener in executeBindings(), plus the root container, have their tags
        // cleared.
        this.tvTitle.setTag(null);
        this.ivBack.setTag(null);
        this.ivEdit.setTag(null);
        this.llContent.setTag(null);
        this.rlAccount.setTag(null);
        this.tvBalance.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones field initializer, which Java runs right after super
                // returns; bit 0x2 ensures the first pass sets all five listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls in the 0x3 mask, so the next pass re-attaches every listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change calls for a rebind.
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
        // variableId is not checked; a wrong type throws ClassCastException before the bit is set,
        // and null is allowed.
        this.mViewModel = (WithdrawViewModel) variable;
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
            dirtyFlags = mDirtyFlags;
            // Read and clear under the lock that setVariable also holds, so changes made mid-pass
            // carry over.
            mDirtyFlags = 0;
        }
        // variable values
        com.talvilix.app.ui.other.wallet.WithdrawViewModel viewModel = mViewModel;
        ClickHandler viewModelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.click(...)
                    viewModelClickAndroidViewViewOnClickListener = (mClickListener == null) ? (mClickListener = new ClickHandler()) : mClickListener;
                    // Example: dirtyFlags 0x1 & 0x3 = 1, so the shared handler is aimed at the new
                    // model.
                    viewModelClickAndroidViewViewOnClickListener.value = viewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views share one handler, and click receives the tapped view; a null view
            // model leaves the local null and removes every listener.
            this.tvTitle.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.ivEdit.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.rlAccount.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvBalance.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class ClickHandler implements android.view.View.OnClickListener{
        /**
         * One instance serves all five views; only passes with a non-null view model overwrite it.
         */
        public com.talvilix.app.ui.other.wallet.WithdrawViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // value is set to a non-null view model by executeBindings() before the handler is attached.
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
