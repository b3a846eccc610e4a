/*
 * Opens a WhatsApp chat carrying an invite message when the share popup's OK is pressed. It
 * normalizes the stored phone and appends the invite code from the activity's inviteInfo to a
 * registration link. It then starts a VIEW intent limited to the WhatsApp package. A phone that is
 * too short, or a missing inviteInfo, does nothing.
 */
package app.account.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.talvilix.app.ui.other.account.InviteFriendShareActivity;
import com.talvilix.app.widget.popup.BottomShareWhatsAppPopupView;

import app.util.StringHelper;
import user.UserManager;
import nc.ToastUtils;
import com.talvilix.app.R;

public final class InviteWhatsAppClickListener implements BottomShareWhatsAppPopupView.OnOkClickListener {
    public final InviteFriendShareActivity activity;
    public final String phone;

    @Override // com.talvilix.app.widget.popup.BottomShareWhatsAppPopupView.OnOkClickListener
    public final void onOkClick() {
        // The phone needs at least four characters: "0241" passes, "024" is ignored.
        if (!TextUtils.isEmpty(this.phone) && this.phone.length() > 3) {
            String phone2 = this.phone;
            // Example: "0241234567" loses its zero to become "241234567". That lacks both
            // prefixes, so it becomes "234241234567" for country type 1, otherwise "233241234567".
            if (phone2.charAt(0) == '0') {
                phone2 = phone2.substring(1);
            }
            // Numbers without a calling code get the one of the user's country
            if (!phone2.startsWith("233") && !phone2.startsWith("234")) {
                if (UserManager.getInstance().getCountryType() == 1) {
                    phone2 = StringHelper.concatStrings("234", phone2);
                } else {
                    phone2 = StringHelper.concatStrings("233", phone2);
                }
            }
            if (activity.inviteInfo != null) {
                String referralUrl = StringHelper.buildStringPair(activity.getString(R.string.whatsapp_invite_prefix), "https://wap.invite.example/pages/activity/register?code=").append(activity.inviteInfo.getInvite_code()).toString();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=+" + phone2 + "&text=" + activity.getString(R.string.whatsapp_code_message) + referralUrl));
                    // With the package set and WhatsApp absent, startActivity throws, and the
                    // catch turns that into a not-installed toast.
                    intent.setPackage("com.whatsapp");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(activity.getString(R.string.whatsapp_not_installed));
                }
            }
        }
    }

    public InviteWhatsAppClickListener(InviteFriendShareActivity activity2, String str) {
        this.activity = activity2;
        this.phone = str;
    }
}
