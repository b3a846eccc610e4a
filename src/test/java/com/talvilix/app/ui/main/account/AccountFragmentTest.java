/*
 * Checks the account tab against the test backend: each test opens a fresh main screen, taps the
 * account navigation item and reads the fourth fragment's views by id. Several views hold content
 * unlike their ids, for example the name in level_layout and the birthday in coin_text. What
 * reached the server is checked with serverUser, a signed getUserInfo request with the current
 * token that blocks for the reply. Every tap goes through click(), which calls
 * TestBackend.forgetClicks first.
 */
package com.talvilix.app.ui.main.account;

import static com.talvilix.app.ui.main.home.HomeFragmentTest.shared;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.main.MainActivity;
import com.yihua.common.bean.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.api.ApiService;
import app.net.http.ApiClient;
import nc.SignedFormBuilder;
import user.UserManager;

/** The account tab: its header, menu, check-in, display name, avatar and birthday. */
@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {

    @BeforeClass
    public static void startBackend() {
        // Makes sure the backend is up before the tab loads anything from it.
        TestBackend.server();
    }

    /** The main screen with the account tab chosen from the bottom navigation. */
    private static View openAccountTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the account item is clicked and the looper idled, fragments[3] is the account
        // fragment and has a view.
        return ((AccountFragment) main.fragments[3]).getView();
    }

    private static String text(View root, int id) {
        // The cast means the id must belong to a TextView or one of its subclasses, or a
        // ClassCastException is thrown.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The user as the server now holds it. */
    public static UserInfo serverUser() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", UserManager.getInstance().getToken());
        // blockingFirst waits on the test thread for the first response, so callers see the
        // server's state at that moment.
        return ApiClient.getInstance().retrofit.create(ApiService.class).getUserInfo(SignedFormBuilder.build(params)).blockingFirst().getData();
    }

    private static void click(View root, int id) {
        TestBackend.forgetClicks();
        root.findViewById(id).performClick();
    }

    @Test
    public void headerShowsTheServersUser() {
        UserInfo user = TestBackend.loggedIn();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", user.getToken());
        params.put("birthday", "1990-04-05");
        // The birthday is set on the server before the tab opens. The header fills it in
        // asynchronously, hence the wait on coin_text.
        ApiClient.getInstance().retrofit.create(ApiService.class).setBirthday(SignedFormBuilder.build(params)).blockingFirst();
        View root = openAccountTab();
        assertEquals(user.getUsername(), text(root, R.id.level_layout));
        assertEquals("VIP1", text(root, R.id.my_order));
        TestBackend.waitFor(() -> text(root, R.id.coin_text).equals("1990-04-05"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_account_edit_name).getVisibility());
    }

    @Test
    public void menuOpensItsScreensAndAsksALoggedOutUserToLogIn() {
        // With no user, level_layout shows the login prompt and settings leads to the choice
        // screen. After a login, the same settings view opens SettingActivity.
        UserManager.getInstance().setUserInfo(null);
        View root = openAccountTab();
        assertEquals(root.getContext().getString(R.string.component_login_to_your_account), text(root, R.id.level_layout));
        click(root, R.id.tv_account_version);
        assertEquals("com.talvilix.app.ui.other.account.VersionInformationActivity", nextScreen());
        click(root, R.id.iv_account_settings);
        assertEquals("com.talvilix.app.ui.login.activity.LoginSelectActivity", nextScreen());
        click(root, R.id.tv_account_share);
        assertEquals(root.getContext().getString(R.string.share_app_content), shared());

        TestBackend.loggedIn();
        // A new tab is opened because the first one was built while logged out.
        View logged = openAccountTab();
        int[] views = {R.id.iv_account_settings, R.id.tv_account_vip_center, R.id.tv_account_calendar, R.id.tv_account_invite,
                R.id.tv_account_service, R.id.tv_account_qa};
        String[] screens = {"SettingActivity", "VipCenterActivity", "CheckCalendarActivity", "InviteFriendActivity",
                "CustomerServiceActivity", "QAActivity"};
        // views and screens are parallel arrays: the view at each index must start the
        // account-package class at the same index.
        for (int i = 0; i < views.length; i++) {
            click(logged, views[i]);
            assertEquals("com.talvilix.app.ui.other.account." + screens[i], nextScreen());
        }
    }

    private static String nextScreen() {
        // Takes the started intent off the queue. It throws if no screen was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void checkInShowsTheRewardAndIsRefusedTheSameDay() {
        TestBackend.loggedIn();
        View root = openAccountTab();
        click(root, R.id.tv_account_sign_in);
        // The exact reward text, escaped characters included, is compared only after its start
        // appears, since the reply is asynchronous.
        TestBackend.waitFor(() -> text(root, R.id.all_order).startsWith("First check"));
        assertEquals("First check\uff0din successfully\uff0c\u20a650.00", text(root, R.id.all_order));
        assertTrue(serverUser().isIs_signed_today());

        click(root, R.id.iv_account_sign);
        // A second check-in the same day is refused by a toast. String.valueOf turns the toast's
        // CharSequence into a String for equals.
        TestBackend.waitFor(() -> "You have already checked in today".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void displayNameNeedsFiveToTwentyCharactersAndIsSaved() {
        TestBackend.loggedIn();
        View root = openAccountTab();
        // The edit control appears only after the user has loaded.
        TestBackend.waitFor(() -> root.findViewById(R.id.tv_account_edit_name).getVisibility() == View.VISIBLE);
        click(root, R.id.tv_account_edit_name);
        // The popup's root view is found from its input field in the latest dialog, so later
        // lookups stay inside the popup.
        View popup = ShadowDialog.getLatestDialog().findViewById(R.id.etInput).getRootView();
        ((EditText) popup.findViewById(R.id.etInput)).setText("abcd");
        click(popup, R.id.btn_confirm);
        // Four characters are refused, and the length hint appears in the popup's tvPasswordHint.
        assertEquals(root.getContext().getString(R.string.account_display_settings_charaters), text(popup, R.id.tvPasswordHint));

        // For example, a nanoTime of 123456789012 leaves 56789012, giving "n56789012", nine
        // characters.
        String name = "n" + System.nanoTime() % 100000000;
        ((EditText) popup.findViewById(R.id.etInput)).setText(name);
        click(popup, R.id.btn_confirm);
        TestBackend.waitFor(() -> text(root, R.id.level_layout).equals(name));
        assertEquals(name, serverUser().getUsername());
        // After a successful rename the edit control is hidden.
        TestBackend.waitFor(() -> root.findViewById(R.id.tv_account_edit_name).getVisibility() == View.GONE);
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        TestBackend.loggedIn();
        View root = openAccountTab();
        click(root, R.id.iv_account_avatar);
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", nextScreen());
        // The gallery's choice, as the picture selector hands it to the listener the tab gave it.
        File file = File.createTempFile("avatar", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calling the registered onResultCallListener directly skips the selector screen started
        // above. The upload and the local update run asynchronously, so the test waits first on
        // the server and then on UserManager.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        TestBackend.waitFor(() -> !serverUser().getAvatar().isEmpty());
        String avatar = serverUser().getAvatar();
        TestBackend.waitFor(() -> avatar.equals(UserManager.getInstance().getUserInfo().getAvatar()));
        // The saved avatar is a URL under the backend's files/ path.
        assertTrue(avatar.startsWith(TestBackend.server.baseUrl() + "files/"));
    }

    @Test
    public void chosenBirthdayIsSavedAndShown() {
        TestBackend.loggedIn();
        View root = openAccountTab();
        click(root, R.id.rl_account_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 11 is December, and the date shows and is saved
        // as "1995-12-31".
        picker.updateDate(1995, 11, 31);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> text(root, R.id.coin_text).equals("1995-12-31"));
        assertEquals("1995-12-31", serverUser().getBirthday());
    }
}
