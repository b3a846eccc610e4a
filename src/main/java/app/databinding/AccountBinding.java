/*
 * Binds a BindingViewModel to the account layout through three calls that share only the dirty-bit
 * field. The constructor resolves 18 view slots with mapBindings, passes them to
 * AccountBindingBase, registers itself on the root and sets bit 0x2. setVariable stores the model
 * and adds bit 0x1. executeBindings reads and clears those bits under the object lock and, if
 * either was set, points one reused AccountClickListener at the current model before attaching it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.talvilix.app.ui.other.account.BindingViewModel;

/**
 * Binds the account layout. cityIcon, wechatText, rightText4 and titleText2 send clicks to
 * BindingViewModel through one shared listener.
 */
public final class AccountBinding extends AccountBindingBase  {

    /**
     * Maps view ids to bindings-array slots 5 to 17 for views found by id. Slots 0 to 4 are
     * missing because mapBindings fills them from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talvilix.app.R.id.tv_title_bar, 5);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_step_one, 6);
        sViewsWithIds.put(com.talvilix.app.R.id.iv_bound, 7);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_right_text_1, 8);
        sViewsWithIds.put(com.talvilix.app.R.id.iv_bind_icon, 9);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_right_text_2, 10);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_section_2, 11);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_section_1, 12);
        sViewsWithIds.put(com.talvilix.app.R.id.et_invite_code, 13);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_status_value, 14);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_section_3, 15);
        sViewsWithIds.put(com.talvilix.app.R.id.et_whatsapp_code, 16);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_code_hint, 17);
    }
    // listeners
    public AccountClickListener clickListener;

    /**
     * The highest slot used is 17, so the bindings array needs 18 entries.
     */
    public AccountBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
    }
    private AccountBinding(View root, Object[] bindings) {
        // Field names do not follow the ids: statusText receives the tv_title_bar view, saveText
        // receives tv_status_value and nameEdit receives et_invite_code.
        super(root
            , (EditText) bindings[13]
            , (EditText) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            );
        // Clears the binding tags only on the five tag-resolved views (slots 0 to 4), now that
        // they are mapped.
        this.cityIcon.setTag(null);
        this.layout2.setTag(null);
        this.wechatText.setTag(null);
        this.rightText4.setTag(null);
        this.titleText2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // With bit 0x2 set, the first bind pass attaches listeners even if setVariable is
                // never called; with no model, the listener it attaches is null.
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
        // variableId is not checked. A value of another type throws ClassCastException at the
        // cast, and null makes the next pass detach the handlers.
        this.mViewModel = (BindingViewModel) variable;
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
        // Copying and clearing inside one lock means a setVariable that arrives during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingViewModel viewModel = mViewModel;
        AccountClickListener androidViewViewOnClickListenerSetEventListe = null;

        // Example: flags 0x2 from construction, OR 0x1 from setVariable, give 0x3; masked with 0x3
        // that is non-zero, so binding runs. Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    androidViewViewOnClickListenerSetEventListe = clickListener;
                    if (androidViewViewOnClickListenerSetEventListe == null) {
                        androidViewViewOnClickListenerSetEventListe = new AccountClickListener();
                        clickListener = androidViewViewOnClickListenerSetEventListe;
                    }
                    androidViewViewOnClickListenerSetEventListe.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any earlier handler from all four views, while the
            // clickListener field keeps its last model.
            this.cityIcon.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.wechatText.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.rightText4.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.titleText2.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
        }
    }
    // Listener Stub Implementations
    public static final class AccountClickListener implements View.OnClickListener{
        public BindingViewModel value;
        @Override
        public void onClick(View view) {
            this.value.click(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
