/*
 * Wraps an InviteFriendShareClickObserver so it can be passed wherever InviteFriendShareActivity
 * expects a ContactCallback.
 */
package com.talvilix.app.ui.other.account;

public final class InviteShareCallback implements InviteFriendShareActivity.ContactCallback {
    public final InviteFriendShareClickObserver observer;

    public InviteShareCallback(InviteFriendShareClickObserver observer) {
        this.observer = observer;
    }
}
