/*
 * Binds the reward layout's 22 slots into RewardBinding's fields and routes clicks on the image
 * and the container layout to the view model. Slots 1 and 2 are the clickable views and slot 0 the
 * root; ids in the static table fill slots 3–21. setVariable sets dirty bit 0x1, the constructor
 * and invalidateAll set 0x2, and executeBindings consumes both under a lock before attaching one
 * reused listener that calls the view model's click.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.other.wallet.RewardViewModel;

import io.intercom.android.R;

public final class RewardBindingImpl extends RewardBinding {

    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to one slot of the 22-element array; slot numbers must be unique and below
        // 22, or mapBindings indexes past the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_rebate_amount, 5);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_rebate_label, 6);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_reward_header, 7);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_reward_first, 8);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_transfer_tip, 9);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_reward_second, 10);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_reward_third, 11);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_content, 12);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_reward_sixth, 13);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_reward_fourth, 14);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_middle, 15);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_reward_seventh, 16);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_reward_fifth, 17);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_bottom, 18);
        sViewsWithIds.put(com.talvilix.app.R.id.recycler_view, 19);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_reward_rule_1, 20);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_reward_rule_2, 21);
    }
    // variables
    public RewardClickListener clickListener;
    /**
     * Bit 0x1 means a new view model and bit 0x2 a full rebind; the constructor overwrites the
     * initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public RewardBindingImpl(View root) {

        // 22 slots cover indexes 0–21, the highest index in the table being 21.
        this(root, mapBindings(null, root, 22, null, sViewsWithIds));
    }

    private RewardBindingImpl(View root, Object[] bindings) {

        // Each argument is a fixed slot: recyclerView is slot 19, eighthText slot 5 (the rebate
        // amount id) and ninthText slot 9 (the transfer tip id).
        super(root, ((ImageView) bindings[1]), ((LinearLayout) bindings[2]), ((RecyclerView) bindings[19]), ((TextView) bindings[8]), ((TextView) bindings[10]), ((TextView) bindings[11]), ((TextView) bindings[14]), ((TextView) bindings[17]), ((TextView) bindings[13]), ((TextView) bindings[16]), ((TextView) bindings[5]), ((TextView) bindings[9]));
        // views without a field are only type-checked
        LinearLayout layout12 = (LinearLayout) bindings[12];
        LinearLayout layout18 = (LinearLayout) bindings[18];
        LinearLayout layout15 = (LinearLayout) bindings[15];
        RelativeLayout layout7 = (RelativeLayout) bindings[7];
        NestedScrollView scrollView = (NestedScrollView) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[3];
        TextView text6 = (TextView) bindings[6];
        TextView text20 = (TextView) bindings[20];
        TextView text21 = (TextView) bindings[21];
        // Clears the tags of slots 0–2, the only views not located by id.
        this.imageView.setTag(null);
        this.containerLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Queues a first full pass so the two clickable views get their listener state even
            // before setVariable.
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
        // Taking and zeroing the flags under one lock means a concurrent setVariable is either
        // included in this pass or leaves its bit for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardViewModel viewModel = mViewModel;
        RewardClickListener viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener = null;

        // Either bit triggers the same work: flags of 0x1 from setVariable, 0x2 from
        // invalidateAll, or 0x3 for both.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener = clickListener;
                if (viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener == null) {
                    // Created once and cached in clickListener; later passes only swap its value.
                    viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener = new RewardClickListener();
                    clickListener = viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener;
                }
                viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener.value = viewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener; a null view model gives both a null listener.
            this.imageView.setOnClickListener(viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener);
            this.containerLayout.setOnClickListener(viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class RewardClickListener implements View.OnClickListener{
        public RewardViewModel value;

        @Override
        public void onClick(View view) {
            // The view model receives the image or the container as the argument, whichever was
            // tapped.
            this.value.click(view);
        }
    }

    // Binds the view model and schedules a rebind.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        this.mViewModel = (RewardViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }

}
