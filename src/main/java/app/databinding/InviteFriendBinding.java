/*
 * Wires an invite-friend layout to an InviteFriendViewModel so that taps on ten of its views all
 * reach the model's click method. The constructor resolves 23 view slots with mapBindings, passes
 * fifteen views to InviteFriendBindingBase, clears binding tags and sets dirty bit 0x2.
 * setVariable adds bit 0x1 and requests a rebind. executeBindings reads and clears the bits under
 * the lock and, if either is set, points one shared InviteFriendClickListener at the current
 * model. The dirty-bit field is the only state these paths share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talvilix.app.ui.other.account.InviteFriendViewModel;

public final class InviteFriendBinding extends InviteFriendBindingBase  {

    /**
     * Slots 11 to 22 hold views found by id. Slots 0 to 10 are tag-resolved, which is why those
     * eleven views get setTag(null) below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talvilix.app.R.id.rl_title_bar, 11);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_content, 12);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_invite_count, 13);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_invite_phone, 14);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_invite_earnings, 15);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_invite_rule, 16);
        sViewsWithIds.put(com.talvilix.app.R.id.iv_invite_banner, 17);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_middle, 18);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_bottom, 19);
        sViewsWithIds.put(com.talvilix.app.R.id.ll_invite_rank, 20);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_advice, 21);
        sViewsWithIds.put(com.talvilix.app.R.id.recycler_list, 22);
    }
    // listeners
    public InviteFriendClickListener clickListener;

    public InviteFriendBinding(View root) {
        // The highest slot used is 22, hence 23 entries.
        this(root, ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds));
    }
    private InviteFriendBinding(View root, Object[] bindings) {
        // Field names do not track the ids: qqText gets tv_invite_count, phoneText gets
        // tv_invite_phone, wechatText2 gets tv_invite_earnings, and adviceEdit gets the tv_advice
        // TextView.
        super(root
            , (TextView) bindings[21]
            , (FloatingActionButton) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            );
        this.addButton.setTag(null);
        this.avatarView.setTag(null);
        this.barCodeView.setTag(null);
        this.copyLayout.setTag(null);
        this.friendLayout.setTag(null);
        this.inviteLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.nickNameText.setTag(null);
        this.tipsText.setTag(null);
        this.tipsText2.setTag(null);
        this.wechatText.setTag(null);
        // Lets the binding be retrieved later from the root view through the data binding tag key.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // With 0x2 set, the first bind pass runs even before any model is set, and it
                // attaches a null listener to the ten views.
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
        // Null is accepted and makes the next pass detach the click handlers. Any type other than
        // InviteFriendViewModel throws ClassCastException.
        this.mViewModel = (InviteFriendViewModel) variable;
        synchronized(this) {
            // Trace: flags of 0x2 after construction become 0x3 here. executeBindings masks 0x3
            // with 0x3, binds, and leaves 0.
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
            // The reset happens inside the lock so a concurrent setVariable is not lost between
            // the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteFriendViewModel viewModel = mViewModel;
        InviteFriendClickListener androidViewViewOnClickListenerSetEventListe = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // Each binding creates one listener on first use and reuses it; rebinding only
                    // updates its value.
                    androidViewViewOnClickListenerSetEventListe = clickListener;
                    if (androidViewViewOnClickListenerSetEventListe == null) {
                        androidViewViewOnClickListenerSetEventListe = new InviteFriendClickListener();
                        clickListener = androidViewViewOnClickListenerSetEventListe;
                    }
                    androidViewViewOnClickListenerSetEventListe.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The root RelativeLayout is the only tag-resolved view that does not get the
            // listener.
            this.addButton.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.avatarView.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.barCodeView.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.copyLayout.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.friendLayout.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.inviteLayout.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.nickNameText.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.tipsText.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.tipsText2.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
            this.wechatText.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
        }
    }
    // Listener Stub Implementations
    public static final class InviteFriendClickListener implements View.OnClickListener{
        public InviteFriendViewModel value;
        @Override
        public void onClick(View view) {
            // The listener passes nothing but the clicked view itself; telling the ten sources
            // apart is left to the model's click.
            this.value.click(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
