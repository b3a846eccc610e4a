/*
 * Tests the screen that sends an invite to a phone contact through WhatsApp. A one-row contacts
 * cursor answers each picked contact's URI. pickContact delivers the picker result, confirms the
 * popup and returns the intent then started, which shows how the number was normalized into the
 * WhatsApp link. The first pick follows the grant of the contacts permission; later picks go
 * through the share button directly.
 */
package com.talvilix.app.ui.other.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;

/** Invite a contact over WhatsApp, and copy the invite text. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendShareActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    /** The contacts provider's answer for the picked phone entry: one row. */
    private static final class Contact extends BaseCursor {
        /**
         * Column 0 holds the display name and column 1 the number.
         */
        private final String[] row;
        /**
         * Set by the first moveToNext, so the cursor yields its row exactly once and then reports
         * the end.
         */
        private boolean read;

        Contact(String name, String number) {
            row = new String[]{name, number};
        }

        @Override
        public boolean moveToNext() {
            boolean next = !read;
            read = true;
            return next;
        }

        @Override
        public int getColumnIndex(String column) {
            // Only the phone number column maps to 1; any other column name, including the display
            // name, reads index 0.
            return ContactsContract.CommonDataKinds.Phone.NUMBER.equals(column) ? 1 : 0;
        }

        @Override
        public String getString(int index) {
            return row[index];
        }

        @Override
        public void close() {
        }
    }

    /** Picks a contact with this number, confirms the popup and returns what was opened. */
    private Intent inviteContact(InviteFriendShareActivity activity, String number) {
        activity.findViewById(R.id.tv_share_contact).performClick();
        return pickContact(activity, number);
    }

    private Intent pickContact(InviteFriendShareActivity activity, String number) {
        // Takes the picker launched by the previous click, which the screen must have started for
        // result.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A data URI for each number, so each pick is answered by its own registered cursor.
        Uri entry = Uri.parse("content://com.android.contacts/data/" + Math.abs(number.hashCode()));
        shadowOf(activity.getContentResolver()).setCursor(entry, new Contact("Ada", number));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(entry));
        // Cleared so that the only activity seen afterwards is the one started by confirming.
        shadowOf(app).clearNextStartedActivities();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // Null when confirming started nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void contactGetsWhatsAppInviteWithCallingCode() {
        TestBackend.loggedIn();
        InviteFriendShareActivity activity = Robolectric.buildActivity(InviteFriendShareActivity.class).setup().get();
        // Invite info loads asynchronously, so the code field is checked only once it is in.
        TestBackend.waitFor(() -> activity.inviteInfo != null);
        String code = activity.inviteInfo.getInvite_code();
        assertEquals(code, activity.binding.codeText.getText().toString());

        // The contacts are read once the user allows it; a local number loses its leading 0 and
        // gets Nigeria's calling code.
        activity.findViewById(R.id.tv_share_contact).performClick();
        // The first tap asks for the contacts permission with request code 10 instead of opening
        // the picker.
        assertEquals(10, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The grant is delivered by hand, and the screen then opens the picker itself, so the next
        // step uses pickContact rather than inviteContact.
        activity.onRequestPermissionsResult(10, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent chat = pickContact(activity, "0803-123 4567");
        assertEquals("com.whatsapp", chat.getPackage());
        // Dashes and spaces are stripped, so 0803-123 4567 becomes 08031234567. The leading 0 then
        // gives way to +234, yielding +2348031234567.
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=+2348031234567&text="));
        assertTrue(chat.getDataString().endsWith("Join me and sell your gift cards: https://wap.invite.example/pages/activity/register?code=" + code));
        // A number that already has a calling code keeps it.
        chat = inviteContact(activity, "+233 24-123-4567");
        // +233 24-123-4567 keeps its 233 and only loses the separators, giving +233241234567.
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=+233241234567&text="));
        // Three characters or fewer are no number.
        assertNull(inviteContact(activity, "112"));

        activity.findViewById(R.id.tv_share_copy_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button copies the same invite text that the invite screen's copy button does.
        assertEquals("Get 500.00 Naira with my invite code: " + code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
