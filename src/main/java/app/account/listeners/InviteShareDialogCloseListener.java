/*
 * Dismisses the invite share dialog on any option click. Only for position 3, it passes the invite
 * code from activity.inviteRankList to UserManager.share with an empty first string.
 */
package app.account.listeners;

import android.app.Dialog;

import com.talvilix.app.ui.other.account.InviteFriendActivity;
import com.talvilix.app.widget.dialog.ShareDialog;

import user.UserManager;

public final class InviteShareDialogCloseListener implements ShareDialog.OnCloseListener {
    private final InviteFriendActivity activity;

    public InviteShareDialogCloseListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, int position) {
        dialog.dismiss();
        // This listener is only created after InviteFriendClickObserver has checked that
        // inviteRankList and my_top are non-null.
        if (position == 3) {
            UserManager.share(activity, "", activity.inviteRankList.getMy_top().getCode());
        }
    }

}
