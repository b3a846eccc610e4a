/*
 * Robolectric tests for the wallet record screens, run against the test backend that the class
 * starts once. Each test logs in and then builds its data through the API with the helpers from
 * WithdrawActivityTest: a sale of 5000, a payout account, a withdrawal of 1500, or orders that are
 * left unreviewed. It then builds the activity under test and waits until the view model or
 * adapter has data before it checks views. Taps are checked through the clipboard and through the
 * next activity the application started. Every API helper signs its form with the logged-in user's
 * token, so TestBackend.loggedIn() has to run before any of them.
 */
package com.talvilix.app.ui.other.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.bean.wallet.WalletLogBean;
import com.talvilix.app.ui.other.wallet.fragment.AmountChangeDetailsFViewModel;
import com.talvilix.app.ui.other.wallet.fragment.AmountChangeDetailsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;

/** The balance history and its detail, the orders in process, the rewards. */
@RunWith(RobolectricTestRunner.class)
public class WalletRecordsTest {

    /**
     * Runs once before any test in the class, so every test shares the backend that starts here.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.server();
    }

    /**
     * The id must name a TextView in the activity's current layout, because the view is cast
     * before its text is read.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric removes the intent from its list when returning it, so each call checks the next
     * start in turn. It returns null when nothing more was started.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Reads only the text of the primary clip's first item, so it should be called after a copy
     * tap has set the clip.
     */
    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** What the list's end hands on when scrolled past, as the pull gesture's end does. */
    static void loadMore(SmartRefreshLayout layout) {
        try {
            // The screen registers its load-more listener in this private field of
            // SmartRefreshLayout. Calling that listener directly runs the same load as scrolling
            // past the end.
            Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            listener.setAccessible(true);
            ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
        } catch (ReflectiveOperationException e) {
            // Wrapping the checked reflection error lets callers skip a throws clause, and the
            // test still fails with the cause attached.
            throw new AssertionError(e);
        }
    }

    static List<WalletLogBean> logs() {
        // The request is made synchronously with blockingFirst. The tests read index 0 as the
        // latest withdrawal and index 1 as the sale made before it, so they rely on the newest
        // record coming first.
        return WithdrawActivityTest.api().getWalletLogs(WithdrawActivityTest.form("type", "all")).blockingFirst().getData();
    }

    static String inProcess() {
        // Unlike sell(), the new order is never reviewed by the server, so it stays among the
        // orders in process. Its two images become the detail screen's two picture rows.
        return WithdrawActivityTest.api().addOrder(WithdrawActivityTest.form("images", "img/a.png,img/b.png")).blockingFirst().getData().getOrder_no();
    }

    @Test
    public void balanceChangesAreListedByType() {
        TestBackend.loggedIn();
        WithdrawActivityTest.sell(5000);
        WithdrawActivityTest.addCard("11", "0123456789", "ADA OBI");
        WithdrawActivityTest.withdraw("1500", "secret1");
        AmountChangeDetailsActivity activity = Robolectric.buildActivity(AmountChangeDetailsActivity.class).setup().get();
        // Expected row counts per tab after one sale and one withdrawal: the first tab holds both
        // records, the second only the sale, the third ("Withdrawals") only the withdrawal, and
        // the fourth none.
        int[] rows = {2, 1, 1, 0};
        for (int i = 0; i < 4; i++) {
            AmountChangeDetailsFragment tab = (AmountChangeDetailsFragment) activity.fragments.get(i);
            // Each tab fragment loads its own list, so the test waits for that tab's view model
            // and its logs LiveData before it counts the adapter rows.
            TestBackend.waitFor(() -> tab.viewModel != null && ((AmountChangeDetailsFViewModel) tab.viewModel).logs.getValue() != null);
            assertEquals(rows[i], tab.adapter.getData().size());
        }
        assertEquals("Withdrawals", ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).getText().toString());
        assertEquals("Withdraw", ((AmountChangeDetailsFragment) activity.fragments.get(2)).adapter.getData().get(0).getName());
        assertEquals("Sell gift cards", ((AmountChangeDetailsFragment) activity.fragments.get(1)).adapter.getData().get(0).getName());
    }

    @Test
    public void aRecordShowsItsDetailAndCopiesItsSerialNumber() {
        TestBackend.loggedIn();
        WithdrawActivityTest.sell(5000);
        WithdrawActivityTest.addCard("11", "0123456789", "ADA OBI");
        WithdrawActivityTest.withdraw("1500", "secret1");
        // Index 0 is the withdrawal of 1500 made just above, because it is the newest record.
        WalletLogBean withdrawal = logs().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawGainDetailsActivity.class).putExtra("log_id", withdrawal.getLog_id());
        WithdrawGainDetailsActivity activity = Robolectric.buildActivity(WithdrawGainDetailsActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> activity.logOrder != null);
        assertEquals("Withdraw", text(activity, R.id.tv_order_name));
        // The amount is shown as a debit: 1500 becomes "-1,500.00(₦)", and the balance after it is
        // 5000 - 1500 = 3500, shown as "₦3,500.00".
        assertEquals("-1,500.00(₦)", text(activity, R.id.tv_amount_value));
        assertEquals("Handling", text(activity, R.id.tv_status));
        assertEquals("₦3,500.00", text(activity, R.id.tv_balance_value));
        // The remark joins the bank name the test expects for category "11" with the last four
        // digits of account 0123456789, which gives "****6789".
        assertEquals("Access Bank ****6789", text(activity, R.id.tv_remark));
        activity.findViewById(R.id.tv_copy).performClick();
        // Tapping copy puts the serial number on the clipboard. It must begin with WD and match
        // the serial shown on screen.
        assertTrue(clipboard().startsWith("WD"));
        assertEquals(clipboard(), text(activity, R.id.tv_serial_number));

        // A sale's record shows the card's picture, which opens on its own screen.
        Intent sale = new Intent(intent).putExtra("log_id", logs().get(1).getLog_id());
        // The intent is copied from the first one, and only log_id is replaced, with that of the
        // sale at index 1.
        WithdrawGainDetailsActivity sold = Robolectric.buildActivity(WithdrawGainDetailsActivity.class, sale).setup().get();
        TestBackend.waitFor(() -> sold.logOrder != null);
        assertEquals(View.VISIBLE, sold.findViewById(R.id.tv_look_image).getVisibility());
        sold.findViewById(R.id.tv_look_image).performClick();
        // The opened screen receives the image the sale was placed with in sell(), passed as
        // imageUrl.
        assertEquals("img/card.png", next().getStringExtra("imageUrl"));
    }

    @Test
    public void ordersInProcessArePagedAndOpenTheirDetail() {
        TestBackend.loggedIn();
        // With no orders, the tab row shows and the filter row is hidden. The go-trading button
        // leads to TradingActivity.
        DealingActivity empty = Robolectric.buildActivity(DealingActivity.class).setup().get();
        TestBackend.waitFor(() -> empty.viewModel.dealingLiveData.getValue() != null);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rl_tab).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rl_filter).getVisibility());
        empty.findViewById(R.id.tv_go_trading).performClick();
        assertEquals("com.talvilix.app.ui.other.home.TradingActivity", next().getComponent().getClassName());

        // Eleven orders make one full first page of 10 plus a single row that only a load-more
        // brings in.
        for (int i = 0; i < 11; i++) {
            inProcess();
        }
        DealingActivity activity = Robolectric.buildActivity(DealingActivity.class).setup().get();
        TestBackend.waitFor(() -> activity.adapter.getData().size() == 10);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_filter).getVisibility());
        loadMore(activity.binding.refreshLayout);
        TestBackend.waitFor(() -> activity.adapter.getData().size() == 11);
        // After one load-more the page is 1, so the first page is counted as 0.
        assertEquals(1, activity.page);
        // A load-more that fails steps the page back, so the next one asks for the same page.
        util.AppConfig.baseUrl = "http://127.0.0.1:9/";
        // Clearing the ApiClient singleton makes getInstance() build a new client, whose base URL
        // is the unreachable port just set.
        app.net.http.ApiClient.instance = null;
        // The view model keeps this service, built against the dead port, so its next load-more
        // fails even though the backend helper is called again right after.
        activity.viewModel.apiService = app.net.http.ApiClient.getInstance().retrofit.create(app.api.ApiService.class);
        TestBackend.server();
        loadMore(activity.binding.refreshLayout);
        // A null value in dealingLiveData marks that the failed request has finished.
        TestBackend.waitFor(() -> activity.viewModel.dealingLiveData.getValue() == null);
        assertEquals(1, activity.page);

        String first = activity.adapter.getData().get(0).getOrder_no();
        // Tapping the first row opens DealingDetailsActivity and passes that row's order number as
        // order_no.
        BankCardActivityTest.row(activity.binding.dealList, 0).performClick();
        Intent detail = next();
        assertEquals(DealingDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first, detail.getStringExtra("order_no"));
        activity.findViewById(R.id.tv_go_orders).performClick();
        assertEquals("com.talvilix.app.ui.main.order.OrderActivity", next().getComponent().getClassName());
    }

    @Test
    public void anOrderInProcessShowsItsImagesBonusesAndWaitingTime() {
        TestBackend.loggedIn();
        // One unreviewed order with two images, img/a.png and img/b.png.
        String no = inProcess();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealingDetailsActivity.class).putExtra("order_no", no);
        DealingDetailsActivity activity = Robolectric.buildActivity(DealingDetailsActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> activity.dealingDetail != null);
        assertEquals(no, text(activity, R.id.tv_deal_order_no));
        assertEquals(3, activity.binding.detailList.getAdapter().getItemCount());
        // The two uploaded images give two items in the record adapter.
        assertEquals(2, activity.adapter.getItemCount());

        String before = activity.binding.statusText.getText().toString();
        // Moves the main looper on two seconds. The waiting-time text must then read under ten
        // seconds in hh:mm:ss form and differ from before, so the timer updates on the main
        // thread.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(activity.binding.statusText.getText().toString().matches("00:00:0\\d") && !before.equals(activity.binding.statusText.getText().toString()));

        activity.findViewById(R.id.iv_copy).performClick();
        assertEquals(no, clipboard());
        BankCardActivityTest.row(activity.binding.recordList, 1).performClick();
        // The second image row opens its picture, the second uploaded image.
        assertEquals("img/b.png", next().getStringExtra("imageUrl"));
    }

    @Test
    public void rewardsShowTheRebateTheBonusesAndTheTiers() {
        TestBackend.loggedIn();
        WithdrawActivityTest.sell(5000);
        RewardActivity activity = Robolectric.buildActivity(RewardActivity.class).setup().get();
        // Waits until the adapter holds three entries, so the rebate and bonus texts have been
        // filled in before they are read.
        TestBackend.waitFor(() -> activity.adapter.getData().size() == 3);
        String rebate = activity.binding.eighthText.getText().toString();
        assertTrue(rebate, rebate.startsWith("₦5"));
        assertEquals("+ ₦500.00", activity.binding.firstText.getText().toString());
        activity.findViewById(R.id.ll_reward_record).performClick();
        // The reward record entry leads to RewardDetailsActivity.
        assertEquals(RewardDetailsActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void rewardHistoryLoadsMorePagesAtItsEnd() {
        TestBackend.loggedIn();
        // Twelve sales make more reward history entries than the 10 that the first page holds.
        for (int i = 0; i < 12; i++) {
            WithdrawActivityTest.sell(150000);
        }
        RewardDetailsActivity activity = Robolectric.buildActivity(RewardDetailsActivity.class).setup().get();
        TestBackend.waitFor(() -> activity.adapter.getData().size() == 10);
        assertTrue(text(activity, R.id.tv_rebate_amount).startsWith("₦ "));
        loadMore(activity.binding.refreshLayout);
        TestBackend.waitFor(() -> activity.adapter.getData().size() > 10);
        // One load-more moves the page from 0 to 1, and more than 10 rows then show.
        assertEquals(1, activity.page);
    }
}
