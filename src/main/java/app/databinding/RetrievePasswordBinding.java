/*
 * Wires a password-recovery layout to a RetrievePasswordViewModel, sending taps from seven views
 * to the model's click method. The constructor maps 28 slots, hands 24 views to
 * RetrievePasswordBindingBase, clears binding tags on the eight tag-resolved views, registers
 * itself on the root and sets dirty bit 0x2. setVariable stores the model and adds bit 0x1, and
 * invalidateAll resets the flags to 0x2. executeBindings copies and zeroes the bits under the
 * lock. When either bit was set, it points one reused RetrievePasswordClickListener at the model
 * and then attaches it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.talvilix.app.ui.login.mv.RetrievePasswordViewModel;
import com.talvilix.app.utils.InputCodeView;

public final class RetrievePasswordBinding extends RetrievePasswordBindingBase  {

    /**
     * Slots 8 to 27 hold views located by id. Slots 0 to 7 come from the binding tags in the
     * layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talvilix.app.R.id.iv_logo, 8);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_content, 9);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_verify, 10);
        sViewsWithIds.put(com.talvilix.app.R.id.et_answer, 11);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_answer_tip, 12);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_middle, 13);
        sViewsWithIds.put(com.talvilix.app.R.id.et_security_question, 14);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_phone, 15);
        sViewsWithIds.put(com.talvilix.app.R.id.et_phone, 16);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_phone_tip, 17);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_owner, 18);
        sViewsWithIds.put(com.talvilix.app.R.id.et_owner_name, 19);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_owner_tip, 20);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_question, 21);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_subtitle, 22);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_code_input, 23);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_code_tip, 24);
        sViewsWithIds.put(com.talvilix.app.R.id.input_code_view, 25);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_code_view, 26);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_date, 27);
    }
    // listeners
    public RetrievePasswordClickListener clickListener;

    public RetrievePasswordBinding(View root) {
        // 28 slots cover indices 0 to 27.
        this(root, ViewDataBinding.mapBindings(null, root, 28, null, sViewsWithIds));
    }
    private RetrievePasswordBinding(View root, Object[] bindings) {
        // Names and ids diverge: cardNoEdit is et_answer, typeText is the et_security_question
        // view cast to TextView, layout4 is ll_content, tipsIdText is tv_verify and tipsText6 is
        // tv_date.
        super(root
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (EditText) bindings[11]
            , (EditText) bindings[19]
            , (EditText) bindings[16]
            , (TextView) bindings[14]
            , (InputCodeView) bindings[25]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[24]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[27]
            );
        this.accountText.setTag(null);
        this.brandText.setTag(null);
        this.clearPhoneIcon.setTag(null);
        this.clearPwdIcon.setTag(null);
        this.eyeIcon.setTag(null);
        // layout3 is the root, in slot 0. It is cleared like the other tag-resolved views but gets
        // no click listener.
        this.layout3.setTag(null);
        this.tipsText4.setTag(null);
        this.tipsText5.setTag(null);
        // Makes this binding retrievable from the root through the data binding tag key.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Ensures the first bind pass attaches listeners even if setVariable is never
                // called; with no model, those listeners are null.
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
        // variableId is ignored. A value of another type fails the cast with ClassCastException,
        // and null makes the next pass detach the handlers.
        this.mViewModel = (RetrievePasswordViewModel) variable;
        synchronized(this) {
            // Example: 0x2 from construction OR 0x1 gives 0x3. executeBindings masks that to a
            // non-zero 0x3 and binds.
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
            // Clearing inside the same synchronized block keeps a concurrent setVariable's bit for
            // the next pass instead of erasing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RetrievePasswordViewModel viewModel = mViewModel;
        RetrievePasswordClickListener androidViewViewOnClickListenerSetEventListe = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // Creates the listener once, on first use; later passes reuse it and only swap
                    // in the current model.
                    androidViewViewOnClickListenerSetEventListe = clickListener;
                    if (androidViewViewOnClickListenerSetEventListe == null) {
                        androidViewViewOnClickListenerSetEventListe = new RetrievePasswordClickListener();
                        clickListener = androidViewViewOnClickListenerSetEventListe;
                    }
                    androidViewViewOnClickListenerSetEventListe.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener instance serves all seven views, so its value field decides where
            // every click goes.
            this.accountText.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.brandText.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.clearPhoneIcon.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.clearPwdIcon.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.eyeIcon.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.tipsText4.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.tipsText5.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
        }
    }
    // Listener Stub Implementations
    public static final class RetrievePasswordClickListener implements View.OnClickListener{
        /**
         * Assigned in executeBindings before the listener is attached, so clicks routed through
         * this class see a model.
         */
        public RetrievePasswordViewModel value;
        @Override
        public void onClick(View view) {
            this.value.click(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
