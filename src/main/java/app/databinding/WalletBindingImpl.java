/*
 * Fills the wallet layout's 18 slots into the fields of WalletBindingBase and routes clicks on
 * five views to the view model. Slot 0 is the root layout and slots 1–5 are filled without the id
 * table, while ids in the static table fill slots 6–17. setVariable sets dirty bit 0x1, the
 * constructor and invalidateAll set 0x2, and executeBindings clears both under a lock and then
 * attaches one cached listener whose target is the current view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.main.wallet.WalletViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.intercom.android.R;

public final class WalletBindingImpl extends WalletBindingBase {

    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to one slot in 6–17; a slot of 18 or above would fall outside the array
        // that the public constructor sizes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_wallet_title, 7);
        sViewsWithIds.put(com.talvilix.app.R.id.smart_refresh, 8);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_wallet_balance, 9);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_balance_label, 10);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_balance, 11);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_wallet_actions, 12);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_wallet_record, 13);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_wallet_tip, 14);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_record_title, 15);
        sViewsWithIds.put(com.talvilix.app.R.id.v_separator, 16);
        sViewsWithIds.put(com.talvilix.app.R.id.recycler_view, 17);
    }
    // variables
    public WalletClickListener clickListener;
    /**
     * Bit 0x1 means the view model was set and bit 0x2 a full rebind; the initial -1 is replaced
     * by 0x2 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public WalletBindingImpl(View root) {

        // 18 slots cover indexes 0–17, the largest in the table being 17.
        this(root, mapBindings(null, root, 18, null, sViewsWithIds));
    }

    private WalletBindingImpl(View root, Object[] bindings) {

        // Argument order is fixed by WalletBindingBase's constructor; for example slot 17 is the
        // list, slot 8 the refresh layout and slot 16 is passed as a plain View.
        super(root, ((TextView) bindings[4]), ((TextView) bindings[3]), ((ImageView) bindings[2]), ((LinearLayout) bindings[1]), ((RecyclerView) bindings[17]), ((SmartRefreshLayout) bindings[8]), ((TextView) bindings[5]), ((TextView) bindings[11]), ((TextView) bindings[14]), ((View) bindings[16]));
        // views without a field are only type-checked
        LinearLayout layout9 = (LinearLayout) bindings[9];
        LinearLayout layout12 = (LinearLayout) bindings[12];
        Toolbar toolbar = (Toolbar) bindings[6];
        TextView text15 = (TextView) bindings[15];
        TextView text7 = (TextView) bindings[7];
        TextView text10 = (TextView) bindings[10];
        TextView text13 = (TextView) bindings[13];
        // Clears tags on the five views that later receive the listener, plus the root layout.
        this.tipsIdText.setTag(null);
        this.cityText.setTag(null);
        this.cityIcon.setTag(null);
        this.layout1.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.bondedPhoneText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Queues a full first pass; without a view model it sets null listeners on the five
            // views.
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
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a setVariable arriving during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletClickListener viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener = null;
        WalletViewModel viewModel = mViewModel;

        // Either bit enters the branch; flags of 0x3 from a pending constructor pass plus
        // setVariable produce one pass, not two.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener = clickListener;
                // The listener is built on the first pass with a view model and kept in
                // clickListener afterwards.
                if (viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener == null) {
                    viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener = new WalletClickListener();
                    clickListener = viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener;
                }
                // Retargeting the cached listener means views bound earlier forward to the newest
                // view model.
                viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener.value = viewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views share the listener; a null view model clears their click handling.
            this.tipsIdText.setOnClickListener(viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener);
            this.cityText.setOnClickListener(viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener);
            this.cityIcon.setOnClickListener(viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener);
            this.layout1.setOnClickListener(viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener);
            this.bondedPhoneText.setOnClickListener(viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class WalletClickListener implements View.OnClickListener{
        public WalletViewModel value;

        @Override
        public void onClick(View view) {
            this.value.click(view);
        }
    }

    // Binds the view model and schedules a rebind.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        this.mViewModel = (WalletViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 as changed, then schedules the pass that consumes bit 0x1.
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }

}
