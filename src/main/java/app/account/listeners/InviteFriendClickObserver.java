/*
 * Routes view ids clicked on the invite-friend screen to actions: finish, share, copy the invite
 * text or link to the clipboard, show a share dialog, or navigate to the log and share screens.
 * The copy actions and the share dialog read activity.inviteRankList, which InviteRankObserver
 * fills when rank data arrives. Until then, those clicks do nothing. The share dialog is built
 * once and kept in activity.shareDialog for later clicks.
 */
package app.account.listeners;

import android.text.TextUtils;

import com.talvilix.app.R;
import com.talvilix.app.ui.other.account.InviteFriendActivity;
import com.talvilix.app.widget.dialog.ShareDialog;

import user.UserManager;

import androidx.lifecycle.Observer;

public final class InviteFriendClickObserver implements Observer<Integer> {
    private final InviteFriendActivity activity;

    public InviteFriendClickObserver(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer viewId) {
        switch (viewId) {
            case R.id.action_back_btn ->
                    activity.finish();
            case R.id.shareTxt -> {
                UserManager.share(activity, activity.getString(R.string.share), "");
            }
            case R.id.copyTxt -> {
                // Copies only when the rank list and my_top both exist and the invite code is
                // non-empty.
                if (activity.inviteRankList != null && activity.inviteRankList.getMy_top() != null) {
                    if (!TextUtils.isEmpty(activity.inviteRankList.getMy_top().getCode())) {
                        // The localized template holds the literal placeholders "500" and
                        // "nairas". They are replaced by the self amount and the currency name,
                        // and the invite code is appended.
                        String content = activity.getString(R.string.invite_copy_content).replace("500", activity.inviteRankList.getSelf_amount());
                        content = content.replace("nairas", activity.inviteRankList.getMy_top().getCurrency_name());
                        InviteFriendActivity.copyToClipboard(activity, content + activity.inviteRankList.getMy_top().getCode());
                    }
                }
            }
            case R.id.copyLinkTxt -> {
                String content = activity.getString(R.string.invite_copy_act_content);
                // Unlike the code copy, this does not check the code. It makes the same
                // placeholder replacements and appends act_url.
                if (activity.inviteRankList != null && activity.inviteRankList.getMy_top() != null) {
                    content = content.replace("500", activity.inviteRankList.getSelf_amount())
                            .replace("nairas", activity.inviteRankList.getMy_top().getCurrency_name()) + activity.inviteRankList.getAct_url();
                    InviteFriendActivity.copyToClipboard(activity, content);
                }
            }
            case R.id.shareBtn, R.id.shareSave -> {
                // Nothing happens while the dialog is showing. An existing hidden dialog is shown
                // again as it is, so its text keeps the code it was first built with.
                if (activity.shareDialog == null || !activity.shareDialog.isShowing()) {
                    if (activity.shareDialog != null) {
                        activity.shareDialog.show();
                    } else {
                        if (activity.inviteRankList != null && activity.inviteRankList.getMy_top() != null) {
                            final String code = activity.inviteRankList.getMy_top().getCode();
                            StringBuilder sb = new StringBuilder();
                            sb.append(activity.getString(R.string.share_invite_content)).append("   https://invite.example/pages/activity/register?code=").append(code);
                            String text = sb.toString();
                            // The close listener dismisses the dialog and acts on the picked
                            // option.
                            activity.shareDialog = new ShareDialog(activity, 1, "share", text, "https://cdn.example/store/comment/49543202303241537078754.png", "", new InviteShareDialogCloseListener(activity));
                            activity.shareDialog.show();
                        }
                    }
                }
            }
            case R.id.record, R.id.record2 ->
                // InviteFriendLogActivity
                    activity.viewModel.navigate("/account/InviteFriendLogActivity");
            case R.id.getMoneyTxt ->
                // InviteFriendShareActivity
                    activity.viewModel.navigate("/account/InviteFriendShareActivity");
        }
    }
}
