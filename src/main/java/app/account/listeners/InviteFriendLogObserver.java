/*
 * Applies invite log data to the activity. A non-empty list is stored in invitingDetails and
 * handed to the adapter. A null or empty list leaves the current contents in place.
 */
package app.account.listeners;

import com.talvilix.app.ui.other.account.InviteFriendLogActivity;

import java.util.List;

import androidx.lifecycle.Observer;

public final class InviteFriendLogObserver implements Observer<List> {
    private final InviteFriendLogActivity activity;

    public InviteFriendLogObserver(InviteFriendLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List data) {
        if (data != null && data.size() > 0) {
            activity.invitingDetails = data;
            activity.adapter.setNewData(data);
        }
    }
}
