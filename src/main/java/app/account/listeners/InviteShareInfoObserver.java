/*
 * Keeps the share screen in step with the latest invite info. Each new bean is stored in
 * activity.inviteInfo, and its act_url and invite_code are written to the link and code text
 * views, with no null check on the bean.
 */
package app.account.listeners;

import com.talvilix.app.bean.account.RebateInviteInfoBean;
import com.talvilix.app.ui.other.account.InviteFriendShareActivity;

import androidx.lifecycle.Observer;

/**
 * 绑定邀请码变化
 */
public final class InviteShareInfoObserver implements Observer<RebateInviteInfoBean> {
    private final InviteFriendShareActivity activity;

    public InviteShareInfoObserver(InviteFriendShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(RebateInviteInfoBean data) {
        activity.inviteInfo = data;
        // linkText shows the activity URL and codeText the invite code.
        activity.binding.linkText.setText(data.getAct_url());
        activity.binding.codeText.setText(data.getInvite_code());
    }
}
