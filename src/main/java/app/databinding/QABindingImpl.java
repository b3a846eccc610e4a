/*
 * Binds a layout of 81 view slots to QAViewModel and sends taps on twenty of those views to one
 * shared click method. mapBindings fills the slots: 21 to 80 are found through the id table and
 * the lower slots through binding tags. The constructor passes 59 of them to QABinding in field
 * order and then clears their tags. setVariable stores the model and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under a lock, then
 * attaches the single cached QAClickHandler, or null when no model is set, to every clickable
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class QABindingImpl extends QABinding  {

    /**
     * Maps 60 layout ids to slots 21 to 80, one each; these numbers must stay in step with the
     * bindings indexes cast in the constructor below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvilix.app.R.id.tv_title_bar, 21);
        sViewsWithIds.put(com.talvilix.app.R.id.et_search, 22);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_1, 23);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_1, 24);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_1, 25);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_title, 26);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_2, 27);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_2, 28);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_2, 29);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_3, 30);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_3, 31);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_3, 32);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_4, 33);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_4, 34);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_4, 35);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_5, 36);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_5, 37);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_5, 38);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_6, 39);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_6, 40);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_6, 41);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_7, 42);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_7, 43);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_7, 44);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_8, 45);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_8, 46);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_8, 47);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_9, 48);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_9, 49);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_9, 50);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_10, 51);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_10, 52);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_10, 53);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_11, 54);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_11, 55);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_11, 56);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_12, 57);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_12, 58);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_12, 59);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_13, 60);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_13, 61);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_13, 62);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_14, 63);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_14, 64);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_14, 65);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_15, 66);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_15, 67);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_15, 68);
        sViewsWithIds.put(com.talvilix.app.R.id.banner, 69);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_16, 70);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_16, 71);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_16, 72);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_17, 73);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_17, 74);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_17, 75);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_item_18, 76);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_question_18, 77);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_answer_18, 78);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_qa_no_result, 79);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_qa_contact, 80);
    }
    /**
     * Null until the first rebind that finds a model; after that the object is kept and only its
     * value changes.
     */
    public QAClickHandler mViewModelClickAndroidViewViewOnClickListener;

    public QABindingImpl(@NonNull View root) {
        // 81 slots: 0 is the root LinearLayout, 1 to 20 are the tagged views that later get click
        // listeners, and 21 to 80 come from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 81, null, sViewsWithIds));
    }
    private QABindingImpl(View root, Object[] bindings) {
        // Arguments follow QABinding's parameter order, not slot order: itemLayout2 is slot 11
        // while itemLayout11 is slot 3, and rowLayout2 is slot 53, the rl_qa_answer_10 view.
        super(root
            , (com.youth.banner.Banner) bindings[69]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tag on every view in slots 0 to 20, the ones mapBindings located by
        // tag; the order of these calls does not matter.
        this.clearImage.setTag(null);
        this.itemLayout1.setTag(null);
        this.itemLayout10.setTag(null);
        this.itemLayout11.setTag(null);
        this.itemLayout12.setTag(null);
        this.itemLayout13.setTag(null);
        this.itemLayout14.setTag(null);
        this.itemLayout15.setTag(null);
        this.itemLayout16.setTag(null);
        this.itemLayout17.setTag(null);
        this.itemLayout18.setTag(null);
        this.itemLayout2.setTag(null);
        this.itemLayout3.setTag(null);
        this.itemLayout4.setTag(null);
        this.itemLayout5.setTag(null);
        this.itemLayout6.setTag(null);
        this.itemLayout7.setTag(null);
        this.itemLayout8.setTag(null);
        this.itemLayout9.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.headerText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Starts from the invalidate-all bit alone; the all-ones value from the field
                // initializer does not survive construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any pending viewModel bit is overwritten, but executeBindings tests both bits with
            // one mask, so the result is the same full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of QAViewModel is observed, so the listeners change only through setVariable or
        // invalidateAll, never through changes inside the model.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a bit set on another thread is seen here.
        synchronized(this) {
            // Any set bit counts, so both a fresh binding and one waiting to apply a new model
            // report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // binds the view model variable
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // variableId is not compared with anything, so every call replaces the model; an object
        // that is not a QAViewModel throws ClassCastException before any flag changes.
        this.viewModel = (com.talvilix.app.ui.other.account.QAViewModel) variable;
        synchronized(this) {
            // OR keeps a pending 0x2, so a model set right after construction yields 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that property id 1 changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        // Only schedules the rebind; the listeners change later when executeBindings runs, not
        // during this call.
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setVariable racing with this rebind is
            // either applied now or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvilix.app.ui.other.account.QAViewModel viewModel = this.viewModel;
        // Stays null unless a model is present, and in that case null is what every view below
        // receives.
        QAClickHandler viewModelClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits: 0x1, 0x2 and 0x3 all enter this block, and only 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.click(android.view.View)
                    viewModelClickAndroidViewViewOnClickListener = mViewModelClickAndroidViewViewOnClickListener;
                    if (viewModelClickAndroidViewViewOnClickListener == null) {
                        viewModelClickAndroidViewViewOnClickListener = new QAClickHandler();
                        mViewModelClickAndroidViewViewOnClickListener = viewModelClickAndroidViewViewOnClickListener;
                    }
                    // Retargets the shared handler; all twenty views that already hold it switch
                    // to the new model at once, even before they are set again below.
                    viewModelClickAndroidViewViewOnClickListener.value = viewModel;
                }
        }
        // Example: after the constructor (0x2) and a setVariable (0x3), one executeBindings call
        // gives all twenty views the handler; the bits are then 0 and hasPendingBindings returns
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model these calls clear the listeners; a model set later restores them
            // through the same cached handler.
            this.clearImage.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout1.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout10.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout11.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout12.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout13.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout14.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout15.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout16.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout17.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout18.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout2.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout3.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout4.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout5.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout6.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout7.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout8.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.itemLayout9.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.headerText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds the current model in a public field; the same instance is attached to every clickable
     * view of this binding.
     */
    public static final class QAClickHandler implements android.view.View.OnClickListener{
        public com.talvilix.app.ui.other.account.QAViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // Passes the tapped view along, which lets the one click method tell the twenty views
            // apart.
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
