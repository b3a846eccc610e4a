/*
 * Observes clicked view ids on the invite log screen and finishes the activity when the back
 * button id arrives. Every other id is ignored.
 */
package app.account.listeners;

import com.talvilix.app.R;
import com.talvilix.app.ui.other.account.InviteFriendLogActivity;

import androidx.lifecycle.Observer;

/**
 * 关闭邀请好友记录
 */
public final class InviteFriendLogCloseObserver implements Observer<Integer> {
    private final InviteFriendLogActivity activity;

    public InviteFriendLogCloseObserver(InviteFriendLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer viewId) {
        switch (viewId) {
            case R.id.action_back_btn ->
                    activity.finish();
        }
    }
}
