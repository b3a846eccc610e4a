/*
 * Robolectric tests of the home tab of MainActivity, checking cards, banners, the in-process order
 * count, country switching, the offline cache, the shortcuts and the card sheets. start builds
 * MainActivity and waits until the card adapter holds at least one card. row drains the main
 * looper around a scroll so a row's view exists before it is clicked. opened and shared read the
 * next started intent from the application shadow. newOrder submits an order through the app's own
 * API client, so a test can seed orders before the screen loads, and several tests set the login
 * state through TestBackend before calling start.
 */
package com.talvilix.app.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.main.MainActivity;
import com.talvilix.app.ui.other.home.CardDetailsActivity;
import com.talvilix.app.ui.other.home.CardListActivity;
import com.yihua.common.bean.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import nc.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void backend() {
        TestBackend.server();
    }

    /**
     * Waits only for the cards; banners and the wallet balance load separately, so tests that need
     * them wait again.
     */
    public static HomeFragment start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.fragments[0];
        TestBackend.waitFor(() -> home.cardAdapter != null && home.cardAdapter.getData().size() > 0);
        return home;
    }

    /** The row at a position of a list, once the list has laid it out. */
    public static View row(RecyclerView list, int position) {
        // The first idle applies pending adapter updates and the second lays out the scrolled-to
        // row. Without them, findViewHolderForAdapterPosition can return null for a row that is
        // not laid out yet, and reading itemView then throws.
        ShadowLooper.idleMainLooper();
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The intent of the activity the last click opened, which must be the named one. */
    public static Intent opened(String activity) {
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Compares simple class names: the greedy ".*\\." removes everything up to the last dot,
        // so "com.a.b.WithdrawActivity" or ".b.WithdrawActivity" both become "WithdrawActivity".
        assertEquals(activity, intent.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        return intent;
    }

    /** The text the last click offered to share through the app chooser. */
    public static String shared() {
        Intent chooser = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Uses the typed getParcelableExtra overload to take the inner share intent out of the
        // chooser before reading its text.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
    }

    static int flag(HomeFragment home) {
        // The drawable shadow records the resource the drawable was created from, so the shown
        // flag can be compared by resource id.
        return shadowOf(home.binding.avatarView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loggedInHomeShowsCardsBannersAndDealingCount() {
        UserInfo user = TestBackend.loggedIn();
        // Seeds two orders before the screen loads; the first is passed through reviewOrder and
        // the second is left as submitted.
        TestBackend.server.reviewOrder(newOrder(user), "", 0, "Blurred");
        newOrder(user);
        HomeFragment home = start();
        View card = row(home.binding.recordList, 0);
        assertEquals("Amazon", text(card, R.id.tv_title));
        assertTrue(text(card, R.id.tv_rate).startsWith("₦"));
        assertEquals("Nigeria", home.binding.withdrawText.getText().toString());
        // Banners and the wallet balance arrive apart from the cards, so both are awaited before
        // the banner count is read.
        TestBackend.waitFor(() -> home.binding.bannerView.getAdapter() != null && home.walletBalance != null);
        assertEquals(2, home.binding.bannerView.getRealCount());
        // one order of the two is still in process
        assertEquals("1", home.binding.moreText.getText().toString());
        assertEquals(View.VISIBLE, home.binding.moreText.getVisibility());
        // coming back to the home tab reloads the count
        newOrder(user);
        ((MainActivity) home.getActivity()).showTab(1);
        ((MainActivity) home.getActivity()).showTab(0);
        // Polled with waitFor because the reload happens asynchronously; with a third order added,
        // the count goes from 1 to 2.
        TestBackend.waitFor(() -> home.binding.moreText.getText().toString().equals("2"));
    }

    public static String newOrder(UserInfo user) {
        java.util.Map<String, String> form = new java.util.LinkedHashMap<>();
        form.put("token", user.getToken());
        form.put("images", TestBackend.server.baseUrl() + "img/card.png");
        // blockingFirst waits for the response, so the order exists on the backend before the
        // caller builds any screen; the returned value is its order number.
        return app.net.http.ApiClient.getInstance().retrofit.create(app.api.ApiService.class)
                .addOrder(nc.SignedFormBuilder.build(form)).blockingFirst().getData().getOrder_no();
    }

    @Test
    public void loggedOutHomeTakesTheFirstCountryAndSwitches() {
        // With no login, the home takes the first country from the backend: Nigeria, saved under
        // "country_id" as "1" and shown with its flag.
        HomeFragment home = start();
        assertEquals("Nigeria", home.binding.transferText.getText().toString());
        assertEquals("1", SharedPrefs.getSharedValue("country_id", ""));
        assertEquals(R.drawable.icon_country_nrly, flag(home));
        home.binding.transferText.performClick();
        // The country picker dialog's list; row 1, the second country, is Ghana.
        RecyclerView countries = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        row(countries, 1).performClick();
        // Waits on the currency prefix of the first card's rate, which changes only once the rates
        // for the new country have loaded.
        TestBackend.waitFor(() -> text(row(home.binding.recordList, 0), R.id.tv_rate).startsWith("GH₵"));
        assertEquals("Ghana", home.binding.transferText.getText().toString());
        assertEquals("GH₵", SharedPrefs.getSharedValue("Currency_symbol", ""));
        assertEquals(R.drawable.icon_country_jn, flag(home));
        // The banners are reloaded for the new country, and the count drops from 2 to 1.
        TestBackend.waitFor(() -> home.binding.bannerView.getRealCount() == 1);
    }

    @Test
    public void visitorSeesTheCachedHomeWhileTheServerIsAway() {
        // The first start loads the home from the working backend, leaving data the second start
        // can show.
        start();
        // Points the app at a local address and clears ApiClient.instance, so the second start's
        // requests fail.
        util.AppConfig.baseUrl = "http://127.0.0.1:9/";
        app.net.http.ApiClient.instance = null;
        try {
            HomeFragment home = start();
            assertEquals("Nigeria", home.binding.transferText.getText().toString());
            assertEquals("Amazon", text(row(home.binding.recordList, 0), R.id.tv_title));
            // A toast reports the failure, while the country and the card asserted above still
            // show.
            TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            // Runs whether or not the assertions pass, so later tests call TestBackend.server()
            // again after the base URL was changed.
            TestBackend.server();
        }
    }

    @Test
    public void bannerOfActionWebOpensItsPage() {
        HomeFragment home = start();
        TestBackend.waitFor(() -> home.binding.bannerView.getAdapter() != null);
        // ViewPager2 holds its pages in a RecyclerView, its first child; clicking the row at the
        // current item clicks the banner on screen.
        RecyclerView pages = (RecyclerView) home.binding.bannerView.getViewPager2().getChildAt(0);
        TestBackend.forgetClicks();
        row(pages, home.binding.bannerView.getViewPager2().getCurrentItem()).performClick();
        Intent page = opened("WebViewActivity");
        assertEquals(TestBackend.server.baseUrl() + "h5/invite", page.getStringExtra("url"));
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        HomeFragment home = start();
        // logged out, the shortcuts that need a login do nothing
        home.binding.titleText.performClick();
        // A null intent means the click started no activity.
        assertEquals(null, shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.loggedIn();
        home.binding.expenseText.performClick();
        opened("WithdrawActivity");
        // Marks the stored user as having no password; after this, the same withdraw shortcut
        // leads to SetPasswordActivity instead of WithdrawActivity.
        UserInfo noPassword = user.UserManager.getUserInfo();
        noPassword.setPassword_null(true);
        user.UserManager.getInstance().setUserInfo(noPassword);
        home.binding.expenseText.performClick();
        opened("SetPasswordActivity");
        home.binding.addButton.performClick();
        assertEquals(home.getString(R.string.share_app_content), shared());
        home.binding.headerLayout.performClick();
        opened("NoticeListActivity");
        home.binding.titleText.performClick();
        opened("TradingActivity");
        home.binding.incomeText.performClick();
        opened("CalculateActivity");
        home.binding.moreText.performClick();
        opened("DealingActivity");
        home.binding.balanceText.performClick();
        opened("InviteFriendActivity");
        home.getView().findViewById(R.id.event_award_view).performClick();
        opened("RewardActivity");
        // offline, a shortcut only tells so
        shadowOf(home.getContext().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        home.binding.titleText.performClick();
        assertEquals(home.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void cardOpensTheSheetOfCardsAndTheirCalculator() {
        HomeFragment home = start();
        // raw_slot_layout on a card row opens the calculator, while a click on a whole row opens
        // the sheet of cards.
        row(home.binding.recordList, 0).findViewById(R.id.raw_slot_layout).performClick();
        assertEquals("Amazon", opened("CalculateActivity").getStringExtra("category_name"));
        row(home.binding.recordList, 1).performClick();
        // Idling lets the sheet dialog show before it is looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.rv_other_model);
        row(sheet, 2).performClick();
        // In the sheet, row 2 opens the details of category "51", and row 1's calculate button
        // opens the calculator for iTunes.
        assertEquals("51", opened("CardDetailsActivity").getStringExtra("category_id"));
        row(sheet, 1).findViewById(R.id.btn_card_calculate).performClick();
        assertEquals("iTunes", opened("CalculateActivity").getStringExtra("category_name"));
        // the same list as a screen of its own (which nothing opens)
        CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
        row(list.binding.cardList, 1).performClick();
        assertEquals("50", opened("CardDetailsActivity").getStringExtra("category_id"));
        row(list.binding.cardList, 2).findViewById(R.id.tv_card_price).performClick();
        assertEquals("Steam", opened("CalculateActivity").getStringExtra("category_name"));
    }

    @Test
    public void cardPinnedInItsDetailsComesFirstOnHome() {
        HomeFragment home = start();
        row(home.binding.recordList, 2).performClick();
        ShadowLooper.idleMainLooper();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_other_model), 2).performClick();
        // Builds the details screen from the intent its click started, so it receives the same
        // extras.
        CardDetailsActivity details = Robolectric.buildActivity(CardDetailsActivity.class, opened("CardDetailsActivity")).setup().get();
        // textView6 pins the card: Steam moves to the top of the home list and textView7 replaces
        // textView6; clicking textView7 puts Amazon back first.
        details.binding.textView6.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Steam", text(row(home.binding.recordList, 0), R.id.tv_title));
        assertEquals(View.VISIBLE, details.binding.textView7.getVisibility());
        assertEquals(View.GONE, details.binding.textView6.getVisibility());
        details.binding.textView7.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Amazon", text(row(home.binding.recordList, 0), R.id.tv_title));
    }
}
