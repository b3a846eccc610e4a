/*
 * Holds fixed references to the invite-friend layout's views and the current
 * InviteFriendViewModel. Its one constructor registers the root with ViewDataBinding, tracking no
 * observable fields, and stores each view as passed. InviteFriendBinding supplies the views from
 * its mapped bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talvilix.app.ui.other.account.InviteFriendViewModel;

public abstract class InviteFriendBindingBase extends ViewDataBinding {
    /**
     * A TextView despite the name; InviteFriendBinding fills it from the tv_advice view.
     */
    public final TextView adviceEdit;
    public final FloatingActionButton addButton;
    public final ImageView avatarView;
    public final ImageView barCodeView;
    public final LinearLayout copyLayout;
    public final LinearLayout friendLayout;
    public final LinearLayout inviteLayout;
    /**
     * Filled from the recycler_list view. InviteFriendBinding does nothing with it beyond mapping.
     */
    public final RecyclerView friendsList;
    public final TextView nickNameText;
    public final TextView phoneText;
    public final TextView qqText;
    public final TextView tipsText;
    public final TextView tipsText2;
    public final TextView wechatText;
    public final TextView wechatText2;
    /**
     * Written by InviteFriendBinding.setVariable and read on each bind pass. It is null until a
     * model is set.
     */
    public InviteFriendViewModel mViewModel;

    public InviteFriendBindingBase(View _root
        , TextView adviceEdit
        , FloatingActionButton addButton
        , ImageView avatarView
        , ImageView barCodeView
        , LinearLayout copyLayout
        , LinearLayout friendLayout
        , LinearLayout inviteLayout
        , RecyclerView friendsList
        , TextView nickNameText
        , TextView phoneText
        , TextView qqText
        , TextView tipsText
        , TextView tipsText2
        , TextView wechatText
        , TextView wechatText2
    ) {
        // A null component and 0 local fields mean no observables are registered, which matches
        // onFieldChange returning false in the subclass.
        super(null, _root, 0);
        this.adviceEdit = adviceEdit;
        this.addButton = addButton;
        this.avatarView = avatarView;
        this.barCodeView = barCodeView;
        this.copyLayout = copyLayout;
        this.friendLayout = friendLayout;
        this.inviteLayout = inviteLayout;
        this.friendsList = friendsList;
        this.nickNameText = nickNameText;
        this.phoneText = phoneText;
        this.qqText = qqText;
        this.tipsText = tipsText;
        this.tipsText2 = tipsText2;
        this.wechatText = wechatText;
        this.wechatText2 = wechatText2;
    }
}
