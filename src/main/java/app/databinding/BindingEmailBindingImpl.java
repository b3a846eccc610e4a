/*
 * Maps the email-binding layout's views into the base class fields and routes the clicks of five
 * of them to the view model. Ids in the static table fill slots 6–22 of the bindings array, while
 * slots 0–5 hold the views whose tags the constructor clears. setVariable sets dirty bit 0x1, the
 * constructor and invalidateAll set 0x2, and executeBindings takes and clears the bits and, if
 * either was set, attaches one reused listener that forwards to the view model's click.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvilix.app.ui.other.account.BindingEmailViewModel;
import com.talvilix.app.utils.InputCodeView;
import com.talvilix.app.R;

public final class BindingEmailBindingImpl extends BindingEmailBinding {

    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to one slot; slots must be unique and below the array size given to
        // mapBindings, or the mapping indexes past the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_step_one, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.tv_email_tip, 9);
        sViewsWithIds.put(R.id.ll_email_password, 10);
        sViewsWithIds.put(R.id.et_login_password, 11);
        sViewsWithIds.put(R.id.tv_password_tip, 12);
        sViewsWithIds.put(R.id.ll_middle, 13);
        sViewsWithIds.put(R.id.tv_subtitle, 14);
        sViewsWithIds.put(R.id.input_code_view, 15);
        sViewsWithIds.put(R.id.ll_code_view, 16);
        sViewsWithIds.put(R.id.tv_date, 17);
        sViewsWithIds.put(R.id.ll_result, 18);
        sViewsWithIds.put(R.id.iv_picture, 19);
        sViewsWithIds.put(R.id.tv_bind_result, 20);
        sViewsWithIds.put(R.id.tv_bind_error, 21);
        sViewsWithIds.put(com.talvilix.app.R.id.iv_bind_result, 22);
    }
    // variables
    public BindingEmailClickListener clickListener;
    /**
     * Bit 0x1 means a new view model and bit 0x2 a full rebind; the constructor replaces the
     * initial -1 with 0x2 right after the superclass call.
     */
    public long mDirtyFlags = -1L;

    /**
     * Looks up every mapped view under root in one pass and hands the filled array to the private
     * constructor; a slot left null stores null in its field.
     */
    public BindingEmailBindingImpl(View root) {

        // 23 slots cover indexes 0–22, so the count must stay above the largest mapped index.
        this(root, mapBindings(null, root, 23, null, sViewsWithIds));
    }

    private BindingEmailBindingImpl(View root, Object[] bindings) {

        // Each cast takes a fixed slot, e.g. codeView slot 15 and secondLayout slot 0; reordering
        // the base constructor's parameters without changing these indexes would put views in the
        // wrong fields or throw ClassCastException.
        super(root, ((TextView) bindings[3]), ((EditText) bindings[11]), ((EditText) bindings[8]), ((InputCodeView) bindings[15]), ((ImageView) bindings[1]), ((ImageView) bindings[2]), ((ImageView) bindings[19]), ((LinearLayout) bindings[6]), ((LinearLayout) bindings[0]), ((LinearLayout) bindings[7]), ((LinearLayout) bindings[10]), ((LinearLayout) bindings[18]), ((RelativeLayout) bindings[13]), ((TextView) bindings[12]), ((TextView) bindings[9]), ((TextView) bindings[5]), ((TextView) bindings[4]), ((TextView) bindings[20]), ((TextView) bindings[21]), ((TextView) bindings[17]), ((ImageView) bindings[22]));
        // views without a field are only type-checked
        LinearLayout layout16 = (LinearLayout) bindings[16];
        TextView text14 = (TextView) bindings[14];
        // Clears the tags on slots 0–5, the only views not located through the id table.
        this.submitText.setTag(null);
        this.clearEmailButton.setTag(null);
        this.clearCodeButton.setTag(null);
        this.secondLayout.setTag(null);
        this.sendButton.setTag(null);
        this.nextButton.setTag(null);
        // Stores this binding on the root under the library's dataBinding id so code holding only
        // the root view can get the binding back.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Queues a first full pass so the listener state is set even if setVariable is never
            // called; with a null view model that pass sets null listeners.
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
        // No observable field is registered, so this callback never requests a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings zeroes the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setVariable arriving during this
        // pass leaves its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingEmailViewModel viewModel = mViewModel;
        BindingEmailClickListener viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits; e.g. when setVariable runs before the constructor's pass
        // executes, the flags are 0x2 | 0x1 = 0x3 and this branch runs once for both.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener = clickListener;
                // The listener is created on the first pass with a view model and reused
                // afterwards; only its target changes.
                if (viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener == null) {
                    viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener = new BindingEmailClickListener();
                    clickListener = viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener;
                }
                // Because the same instance is reused, views already holding it forward to the new
                // view model as soon as this assignment runs.
                viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener.value = viewModel;
            }
        }
        // Runs whenever the block above did; with a null view model the local stays null and all
        // five views have their click listener cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitText.setOnClickListener(viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener);
            this.clearEmailButton.setOnClickListener(viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener);
            this.clearCodeButton.setOnClickListener(viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener);
            this.sendButton.setOnClickListener(viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class BindingEmailClickListener implements View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached to any view.
         */
        public BindingEmailViewModel value;

        @Override
        public void onClick(View view) {
            // All five views share this listener, so the view model's click receives the tapped
            // view as its argument.
            this.value.click(view);
        }
    }

    // Binds the view model and schedules a rebind.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each call stores the variable as the view model whatever variableId is and returns true;
        // an object of another type makes the cast throw ClassCastException.
        this.mViewModel = (BindingEmailViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 as changed, then schedules the pass that runs executeBindings with
        // bit 0x1 set.
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }

}
