/*
 * Tests the invite screen and the invited-friends log against TestBackend. A logged-in user's
 * invite code is read from the loaded rank list. A second account registers with that code and
 * sells a card, and the screen then shows the count, earnings, rank row, copy texts and log entry.
 * The share test drives the share sheet with the ShareSDK account unset and then set.
 * InviteFriendActivity loads its rank list asynchronously, so both tests open it through open,
 * which waits for that list.
 */
package com.talvilix.app.ui.other.account;

import static com.talvilix.app.ui.main.home.HomeFragmentTest.shared;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import app.api.ApiService;
import app.net.http.ApiClient;
import cn.sharesdk.framework.ShareSDK;
import nc.SignedFormBuilder;

/** Invite friends (ranks, copy, share) and the invited friends' log. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendActivityTest {

    /**
     * The Robolectric application, used for the clipboard service and for reading the activities
     * started from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    private static InviteFriendActivity open() {
        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        TestBackend.waitFor(() -> activity.inviteRankList != null);
        return activity;
    }

    /**
     * Someone else registers with the invite code, as the sign-up screen sends it, and sells a
     * card that the operators pay out.
     */
    private static void friendSells(String code) {
        ApiService api = ApiClient.getInstance().retrofit.create(ApiService.class);
        Map<String, String> params = new LinkedHashMap<>();
        // A random eight-character name on each call gives a new account every time, so
        // registration never collides with an earlier run.
        params.put("username", "f" + UUID.randomUUID().toString().substring(0, 8) + "@example.com");
        params.put("password", "secret1");
        params.put("country_id", "1");
        params.put("recommend_code", code);
        // Registering returns the new account's token, which authorizes the order below.
        String token = api.register(SignedFormBuilder.build(params)).blockingFirst().getData().getToken();
        params.clear();
        params.put("token", token);
        // The order's image points at a file served by the test server itself.
        params.put("images", TestBackend.server.baseUrl() + "img/card.png");
        String orderNo = api.addOrder(SignedFormBuilder.build(params)).blockingFirst().getData().getOrder_no();
        // Reviewed through the test server directly, without the UI, so the friend's sale is
        // complete before the inviter reopens the screen.
        TestBackend.server.reviewOrder(orderNo, "Steam USD 20-100", 10000, null);
    }

    /** What row {@code position} of the list shows in its view {@code id}, once laid out. */
    static String rowText(RecyclerView list, int position, int id) {
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView bind its visible
        // rows; until then, findViewHolderForAdapterPosition returns null for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private String clipboard() {
        // Reads the first item of the primary clip, so it only works after something has been
        // copied.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void invitedFriendCountsInRanksAndLog() {
        TestBackend.loggedIn();
        // This first open serves only to learn this user's invite code.
        String code = open().inviteRankList.getMy_top().getCode();
        friendSells(code);

        // Reopened so the counts are loaded after the friend's sale.
        InviteFriendActivity activity = open();
        assertEquals("1", activity.binding.qqText.getText().toString());
        assertTrue(activity.binding.wechatText2.getText().toString().endsWith("500.00"));
        assertTrue(activity.binding.adviceEdit.getText().toString().contains("earned ₦500.00 by inviting a friend"));
        // The top list ends with my own row.
        int mine = activity.binding.friendsList.getAdapter().getItemCount() - 1;
        // The user's own row shows the same rank as getMy_top, and the rank label in phoneText
        // matches it as well.
        assertEquals("1", rowText(activity.binding.friendsList, mine, R.id.tv_inviting_number));
        assertEquals(activity.inviteRankList.getMy_top().getTop(), rowText(activity.binding.friendsList, mine, R.id.tv_ranking));
        assertEquals("₦500.00", rowText(activity.binding.friendsList, mine, R.id.tv_earnings));
        assertEquals(activity.inviteRankList.getMy_top().getTop(), activity.binding.phoneText.getText().toString());

        activity.findViewById(R.id.copyTxt).performClick();
        // The copied invite text embeds the code, while the link variant ends with the code as a
        // query parameter.
        assertEquals("Get 500.00 Naira with my invite code: " + code, clipboard());
        activity.findViewById(R.id.copyLinkTxt).performClick();
        assertTrue(clipboard(), clipboard().startsWith("Sell gift cards with me and get 500.00 Naira: http"));
        assertTrue(clipboard().endsWith("?code=" + code));

        activity.findViewById(R.id.record).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        InviteFriendLogActivity log = Robolectric.buildActivity(InviteFriendLogActivity.class, next).setup().get();
        // The log loads asynchronously; a single entry is the friend from friendSells.
        TestBackend.waitFor(() -> log.adapter.getData().size() == 1);
        assertTrue(rowText(log.binding.recyclerView, 0, R.id.tv_account).matches("f.\\*\\*\\*om"));
        assertEquals("₦500.00", rowText(log.binding.recyclerView, 0, R.id.tv_earnings));

        activity.findViewById(R.id.getMoneyTxt).performClick();
        // The earn-more link starts InviteFriendShareActivity.
        assertEquals(InviteFriendShareActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSheetPostsOrReportsFailureAndWhatsAppSharesTheCode() {
        TestBackend.loggedIn();
        InviteFriendActivity activity = open();
        String code = activity.inviteRankList.getMy_top().getCode();

        activity.findViewById(R.id.shareTxt).performClick();
        assertEquals(activity.getString(R.string.share), shared());

        // No account signed in to the platform: the share fails and the sheet closes.
        ShareSDK.setAccount(null, null);
        activity.findViewById(R.id.shareBtn).performClick();
        // The sheet has to be open before a platform in it can be tapped; shareBtn and shareSave
        // both open it.
        assertTrue(activity.shareDialog.isShowing());
        activity.shareDialog.tvShareFacebook.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the posted failure handling, which produces both the toast and the closed
        // sheet.
        assertEquals("Share Failed!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.shareDialog.isShowing());

        ShareSDK.setAccount("fb1", "Ada");
        try {
            activity.findViewById(R.id.shareSave).performClick();
            assertTrue(activity.shareDialog.isShowing());
            activity.shareDialog.tvShareTwitter.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.shareDialog.isShowing());
        } finally {
            // The account is cleared in finally, so a failed assertion cannot leave it set for
            // other tests.
            ShareSDK.setAccount(null, null);
        }

        activity.findViewById(R.id.shareBtn).performClick();
        activity.shareDialog.tvShareWhatsapp.performClick();
        // WhatsApp closes the sheet at once, without idling the looper.
        assertFalse(activity.shareDialog.isShowing());
        assertEquals(code, shared());
    }
}
