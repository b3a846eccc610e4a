/*
 * Routes clicks on twenty account-screen widgets to one click method on the bound view model. The
 * constructor collects the views from the inflated tree, registers itself on the root and sets a
 * dirty bit. setVariable stores the view model and sets another bit. executeBindings later takes
 * the bits and, if either is set, attaches one reused AccountClickListener to all twenty widgets,
 * or detaches it when no view model is bound. The dirty flags, changed under the instance lock,
 * carry requests from callers to the rebind pass.
 */
package app.databinding;

import com.talvilix.app.R;

public final class AccountBindingImpl extends AccountBinding2 {

    /**
     * Maps view ids to slots 21 to 32 of the array that mapBindings fills. Slots below 21 are not
     * listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(io.intercom.android.R.id.scrollView, 21);
        sViewsWithIds.put(R.id.avatar_bg, 22);
        sViewsWithIds.put(R.id.name_layout, 23);
        sViewsWithIds.put(R.id.level_layout, 24);
        sViewsWithIds.put(R.id.coin_text, 25);
        sViewsWithIds.put(R.id.shop_icon, 26);
        sViewsWithIds.put(R.id.level_text, 27);
        sViewsWithIds.put(R.id.my_order, 28);
        sViewsWithIds.put(R.id.all_order, 29);
        sViewsWithIds.put(R.id.wallet_icon, 30);
        sViewsWithIds.put(R.id.balance_title, 31);
        sViewsWithIds.put(R.id.point_title, 32);
    }


    /**
     * Pending-work bits. 0x1 is set by setVariable, and 0x2 by the constructor and invalidateAll.
     * The initial -1 is overwritten with 0x2 in the constructor before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public AccountBindingImpl(android.view.View bindings) {
        // Collects the views into a 33-slot array (indices 0 to 32) and hands it to the private
        // constructor, which casts each slot.
        this(bindings, mapBindings(null, bindings, 33, null, sViewsWithIds));
    }

    private AccountBindingImpl(android.view.View root, java.lang.Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, for example nameText from
        // slot 17. A view whose class differs from its cast throws ClassCastException here.
        super(root
                , (android.widget.TextView) bindings[17]
                , (com.yihua.common.utils.image.CircularImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[28]
        );
        // Tags are cleared on every view from slots 0 to 20, including the root at slot 0. Views
        // found by id in slots 21 and up keep theirs.
        nameText.setTag(null);
        avatarView.setTag(null);
        vipIcon.setTag(null);
        levelIcon.setTag(null);
        giftIcon.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        orderLayout.setTag(null);
        couponLayout.setTag(null);
        balanceText.setTag(null);
        pointsText.setTag(null);
        couponCountText.setTag(null);
        followCountText.setTag(null);
        orderPendingText.setTag(null);
        orderShippedText.setTag(null);
        refundText.setTag(null);
        accountIdText.setTag(null);
        settingsIcon.setTag(null);
        versionText.setTag(null);
        phoneText.setTag(null);
        emailText.setTag(null);
        nicknameText.setTag(null);

        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // be looked up again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Bit 0x2 makes the first executeBindings pass the 0x3 test even before any view model
            // is set. In that case the target is null and no listener is attached.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, which may drop a pending 0x1. Either bit passes
            // the 0x3 test and the pass reads the current view model, so no work is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set. For example, the value is 0x3 after the constructor and
            // one setVariable, and it turns false once executeBindings has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        com.talvilix.app.ui.main.account.AccountViewModel viewModel;
        synchronized (this) {
            // The flags and view model are snapshotted and the flags cleared in one locked step. A
            // setVariable running during the rest of the pass therefore sets a bit again and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            viewModel = this.viewModel;
        }
        AccountClickListener target = null;

        // One listener instance is created lazily and reused across passes, pointed each time at
        // the current view model. With a null view model the target stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                if (mCallback == null) {
                    mCallback = new AccountClickListener();
                }
                target = mCallback;
                target.viewModel = viewModel;
            }
        }
        // Uses the same mask as above. With flags 0x2 and a view model, all twenty widgets get the
        // listener. With 0x2 and no view model, setOnClickListener(null) removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            nameText.setOnClickListener(target);
            avatarView.setOnClickListener(target);
            vipIcon.setOnClickListener(target);
            levelIcon.setOnClickListener(target);
            giftIcon.setOnClickListener(target);
            orderLayout.setOnClickListener(target);
            couponLayout.setOnClickListener(target);
            balanceText.setOnClickListener(target);
            pointsText.setOnClickListener(target);
            couponCountText.setOnClickListener(target);
            followCountText.setOnClickListener(target);
            orderPendingText.setOnClickListener(target);
            orderShippedText.setOnClickListener(target);
            refundText.setOnClickListener(target);
            accountIdText.setOnClickListener(target);
            settingsIcon.setOnClickListener(target);
            versionText.setOnClickListener(target);
            phoneText.setOnClickListener(target);
            emailText.setOnClickListener(target);
            nicknameText.setOnClickListener(target);
        }
    }

    // Binds the view model and schedules a rebind.
    @Override
    public boolean setVariable(int variableId, Object Variable) {
        // variableId is not checked, so any call stores the value as the view model. A value of
        // another type throws ClassCastException here, before any flag changes.
        viewModel = (com.talvilix.app.ui.main.account.AccountViewModel) Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
    // Listener Stub Implementations

    public static final class AccountClickListener implements android.view.View.OnClickListener {
        /**
         * Written by each pass that has a non-null view model. A pass with a null view model
         * leaves the old value here but detaches the listener.
         */
        public com.talvilix.app.ui.main.account.AccountViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view itself, which is the only thing telling the twenty widgets
            // apart in this call.
            viewModel.click(arg0);
        }
    }

    // callback target field
    public AccountClickListener mCallback;

}
