/*
 * Binds the sign-up form. mapBindings gathers thirty-six slots: twenty-eight views go to
 * SignUpBindingBase, and one more, clickableText, is kept here because the base has no field for
 * it. Ten clickable views share a single SignUpClickHandler, which forwards each click, with the
 * clicked view, to SignUpViewModel. setVariable stores the model and sets flag 0x1, and the
 * constructor and invalidateAll set 0x2. executeBindings clears the flags under the object lock
 * and then sets or removes all ten listeners together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.library.R;

import com.google.android.material.tabs.TabLayout;
import com.talvilix.app.ui.login.mv.SignUpViewModel;

public final class SignUpBinding extends SignUpBindingBase {
    
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidate. The value is read and written only
     * under the object lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * Ids map to slots 11 to 35. Slots 0 to 10 are the views carrying binding tags, and the ten
     * tagged views other than the root are exactly the ones given the listener.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talvilix.app.R.id.scroll_form, 11);
        sViewsWithIds.put(com.talvilix.app.R.id.tab_layout, 12);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_submit, 13);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_section_1, 14);
        sViewsWithIds.put(com.talvilix.app.R.id.et_invite_code, 15);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_status_value, 16);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_section_3, 17);
        sViewsWithIds.put(com.talvilix.app.R.id.et_whatsapp_code, 18);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_code_hint, 19);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_account_input, 20);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_code_input, 21);
        sViewsWithIds.put(com.talvilix.app.R.id.et_verify_code, 22);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_code_error, 23);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_email_input, 24);
        sViewsWithIds.put(com.talvilix.app.R.id.et_email_code, 25);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_email_tip_2, 26);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_phone_input, 27);
        sViewsWithIds.put(com.talvilix.app.R.id.et_phone_number, 28);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_send_code, 29);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_invite_input, 30);
        sViewsWithIds.put(com.talvilix.app.R.id.iv_national_flag, 31);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_invite_error, 32);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_password_input, 33);
        sViewsWithIds.put(com.talvilix.app.R.id.et_whatsapp, 34);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_nationality, 35);
    }
    /**
     * Slot 9. It is assigned here after the super call and gets the same listener as the base's
     * clickable views.
     */
    public final TextView clickableText;
    /**
     * Cached so every pass reuses one handler object and only updates its viewModel.
     */
    public SignUpClickHandler mCallback;

    public SignUpBinding(View view) {
        // 36 is one past the highest slot, 35.
        this(view, mapBindings(null, view, 36, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the base constructor
    private SignUpBinding(View view, Object[] views) {
        // Arguments follow the base's parameter order, not slot order. For instance, titleText is
        // slot 8 and phoneEditText is slot 28, yet titleText comes first.
        super(view, ((TextView) views[8]), ((EditText) views[28]), ((EditText) views[22]), ((EditText) views[34]), ((EditText) views[15]), ((ImageView) views[1]), ((ImageView) views[4]), ((ImageView) views[6]), ((ImageView) views[31]), ((LinearLayout) views[27]), ((LinearLayout) views[21]), ((ScrollView) views[11]), ((LinearLayout) views[33]), ((LinearLayout) views[30]), ((LinearLayout) views[13]), ((LinearLayout) views[20]), ((LinearLayout) views[14]), ((TabLayout) views[12]), ((TextView) views[2]), ((TextView) views[29]), ((TextView) views[23]), ((TextView) views[10]), ((TextView) views[35]), ((TextView) views[7]), ((TextView) views[32]), ((TextView) views[5]), ((TextView) views[3]), ((TextView) views[16]));
        // Each tagged slot, 0 to 10, has its binding tag cleared here once mapped.
        titleText.setTag(null);
        phoneClearButton.setTag(null);
        codeClearButton.setTag(null);
        passwordClearButton.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        clickableText = ((TextView) views[9]);
        clickableText.setTag(null);
        loginLinkButton.setTag(null);
        termsLinkButton.setTag(null);
        pickCountryButton.setTag(null);
        countryText.setTag(null);
        errorText.setTag(null);
        // Storing the binding in the root's dataBinding tag lets the library find it from the
        // view.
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
        SignUpViewModel model = viewModel;
        // Stays null when the model is null, so all ten listeners below are removed together.
        SignUpClickHandler clickHandler = null;
        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the handler is
        // refreshed and all ten views are set again even if the model is unchanged.
        if((dirtyFlags & 0x3L) != 0) {
            if(model != null) {
                clickHandler = mCallback;
                if(clickHandler == null) {
                    clickHandler = (new SignUpClickHandler());
                    mCallback = clickHandler;
                }
                clickHandler.viewModel = model;
            }
        }
        // With neither bit set, the existing listeners are left as they are.
        if((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickHandler);
            this.phoneClearButton.setOnClickListener(clickHandler);
            this.codeClearButton.setOnClickListener(clickHandler);
            this.passwordClearButton.setOnClickListener(clickHandler);
            this.clickableText.setOnClickListener(clickHandler);
            this.loginLinkButton.setOnClickListener(clickHandler);
            this.termsLinkButton.setOnClickListener(clickHandler);
            this.pickCountryButton.setOnClickListener(clickHandler);
            this.countryText.setOnClickListener(clickHandler);
            this.errorText.setOnClickListener(clickHandler);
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
        viewModel = (SignUpViewModel) data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
    public static final class SignUpClickHandler implements View.OnClickListener{
        public SignUpViewModel viewModel;
        @Override
        public void onClick(View view) {
            // The clicked view is passed on, so one handler can serve all ten views.
            viewModel.click(view);
        }
    }
}
