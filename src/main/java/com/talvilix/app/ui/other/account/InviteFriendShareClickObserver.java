/*
 * Turns a clicked view id into an action on the invite share screen. One id closes the screen, one
 * starts a phone-contact pick once READ_CONTACTS is granted, and two copy share text to the
 * clipboard. The share text is built from a string resource, the invite info and the currency
 * name.
 */
package com.talvilix.app.ui.other.account;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.talvilix.app.R;

public final class InviteFriendShareClickObserver implements Observer {


    public final InviteFriendShareActivity activity;

    public InviteFriendShareClickObserver(InviteFriendShareActivity activity) { this.activity = activity; }

    @Override
    public final void onChanged(Object obj) {

        // The value must be a non-null Integer view id, because unboxing a null here throws.
        int id = ((Integer)obj).intValue();
        switch (id) {

            case R.id.tv_invite_tips:
                activity.finish();
                break;

            case R.id.tv_share_contact:
                // The callback is stored on the activity before either branch runs, so it is
                // already set when the permission result or the contact pick comes back.
                activity.contactCallback = new InviteShareCallback(this);

                if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {

                    // Request code 10 marks the permission result. No pick is started in this
                    // branch.
                    ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.READ_CONTACTS}, 10);

                } else {

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_PICK);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    // Request code 11 marks the result of the phone-contact pick returned to the
                    // activity.
                    activity.startActivityForResult(intent, 11);

                }
                break;

            case R.id.tv_share_copy_code:
                // Nothing is copied when invite info is missing or its invite code is empty.
                if (activity.inviteInfo == null || TextUtils.isEmpty(activity.inviteInfo.getInvite_code())) {
                    return;
                }
                // Every "500" and "nairas" in the resource text is replaced. For example, a self
                // amount of "200" and currency name "cedis" turn "get 500 nairas" into "get 200
                // cedis", and then the invite code is appended.
                String copyContent = activity.getString(R.string.invite_share_code_content)
                        .replace("500", activity.inviteInfo.getSelf_amount())
                        .replace("nairas", activity.currencyName)
                        + activity.inviteInfo.getInvite_code();
                InviteFriendShareActivity.copyToClipboard(activity, copyContent);

                break;

            case R.id.tv_share_pushlink:
                // Only the invite info is checked here; the activity URL is appended as it is.
                if (activity.inviteInfo != null) {
                    String copyInvite = activity.getString(R.string.invite_friend_share_content)
                            .replace("500", activity.inviteInfo.getSelf_amount())
                            .replace("nairas", activity.currencyName) + activity.inviteInfo.getAct_url();
                    InviteFriendShareActivity.copyToClipboard(activity, copyInvite);
                }
                break;


        }
    }
}
