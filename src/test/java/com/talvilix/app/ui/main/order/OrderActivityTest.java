/*
 * Robolectric tests of the orders screen, reached through DealingActivity's link to orders and run
 * against the test backend. sell submits orders through the app's API client before the screen
 * opens, and reviewOrder moves an order out of the pending status. expect clicks a status tab and
 * polls until the rows, in order, are exactly the given order numbers, so every check covers both
 * the filter and the newest-first sort. The tests cover status tabs, opening a detail, search, the
 * category and date filters, and loading a second page.
 */
package com.talvilix.app.ui.main.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.bean.order.OrderListBean;
import com.talvilix.app.ui.main.finder.FinderFragmentTest;
import com.talvilix.app.ui.other.order.OrderDetailsActivity;
import com.talvilix.app.ui.other.wallet.DealingActivity;
import com.yihua.common.bean.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.api.ApiService;
import app.net.http.ApiClient;
import nc.SignedFormBuilder;

/** My orders: each status tab lists the user's orders of that status, narrowed by the search and filters; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    /** A sell order as the app submits it after uploading the card pictures. */
    public static String sell(UserInfo user, String... images) {
        // Joins the image URLs with commas, each under the backend's img/ path: ("a.png", "b.png")
        // gives "<base>img/a.png,<base>img/b.png". Returns the order number from the blocking
        // response.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", user.getToken());
        StringBuilder urls = new StringBuilder();
        for (String image : images) {
            urls.append(urls.length() > 0 ? "," : "").append(TestBackend.server().baseUrl()).append("img/").append(image);
        }
        params.put("images", urls.toString());
        return ApiClient.getInstance().retrofit.create(ApiService.class).addOrder(SignedFormBuilder.build(params)).blockingFirst().getData().getOrder_no();
    }

    /**
     * Opens OrderActivity with the intent DealingActivity actually starts, then returns the
     * activity's first fragment.
     */
    private static OrderFragment openFromDealing() {
        Application app = RuntimeEnvironment.getApplication();
        DealingActivity dealing = Robolectric.buildActivity(DealingActivity.class).setup().get();
        dealing.findViewById(R.id.tv_go_orders).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, next).setup().get();
        return (OrderFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static RecyclerView list(OrderFragment orders, int tab) {
        // fragments holds one OrderListFragment per status tab, indexed like the tabs.
        return ((OrderListFragment) orders.fragments.get(tab)).getView().findViewById(R.id.recycler_records);
    }

    /** Shows the tab and waits until its rows are exactly the given orders, newest first. */
    private static void expect(OrderFragment orders, int tab, String... orderNos) {
        orders.binding.tabLayout.getTabAt(tab).view.performClick();
        List<String> wanted = List.of(orderNos);
        List<String> shown = new ArrayList<>();
        TestBackend.waitFor(() -> {
            shown.clear();
            // Order numbers are the shown texts starting with "GC"; texts keeps layout order,
            // which is the list's order.
            for (String text : FinderFragmentTest.texts(list(orders, tab), new ArrayList<>())) {
                if (text.startsWith("GC")) {
                    shown.add(text);
                }
            }
            // The pager must also be on the tab. When no orders are expected, loadingView must be
            // visible too, so an empty expectation is not met just because rows have not arrived
            // yet.
            return orders.binding.viewPager.getCurrentItem() == tab && shown.equals(wanted)
                    && (orderNos.length > 0 || ((OrderListFragment) orders.fragments.get(tab)).binding.loadingView.getVisibility() == View.VISIBLE);
        });
    }

    @Test
    public void anOrderMadeBySellingShowsUnderItsStatusAndOpensItsDetail() {
        UserInfo user = TestBackend.loggedIn();
        String sold = sell(user, "card1.png");
        String pending = sell(user, "card2.png", "card3.png");
        // Only the first order is reviewed, so it appears under tab 2, the second order stays
        // under tab 1, and tab 4 is empty.
        TestBackend.server().reviewOrder(sold, "Amazon", 5000, null);

        OrderFragment orders = openFromDealing();
        // Newest first: the order sold second comes first.
        expect(orders, 0, pending, sold);
        expect(orders, 1, pending);
        expect(orders, 2, sold);
        expect(orders, 4);

        expect(orders, 0, pending, sold);
        // Child 1 is the second row, which holds the first order sold.
        list(orders, 0).getChildAt(1).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(sold, detail.getStringExtra("order_no"));
    }

    private static void pick(Calendar day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate sets the day and the positive button confirms it; idling runs the resulting
        // callbacks before the next dialog is read.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void searchCategoryAndDaysNarrowTheList() {
        UserInfo user = TestBackend.loggedIn();
        String amazon = sell(user, "card1.png");
        String steam = sell(user, "card2.png");
        TestBackend.server().reviewOrder(amazon, "Amazon", 5000, null);
        TestBackend.server().reviewOrder(steam, "Steam", 3000, null);
        OrderFragment orders = openFromDealing();
        expect(orders, 0, steam, amazon);

        // The search uses the full order number, which leaves only that order.
        orders.binding.searchEdit.setText(amazon);
        orders.binding.searchImage.performClick();
        expect(orders, 0, amazon);
        orders.binding.clearImage.performClick();
        expect(orders, 0, steam, amazon);

        orders.binding.moreImage.performClick();
        orders.binding.bottomLayout.performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() == 4);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(3).performClick();
        // After Steam, row 3 of the category dialog's four rows, is picked, the screen lands on
        // tab 2 showing only the Steam order, and tabTwoText shows the name.
        expect(orders, 2, steam);
        assertEquals("Steam", orders.binding.tabTwoText.getText().toString());

        // tabOneText opens two date pickers in a row. Yesterday to yesterday leaves no order,
        // since all were made today; yesterday to today shows only the Steam order, so the
        // category filter still applies.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        orders.binding.tabOneText.performClick();
        pick(yesterday);
        pick(yesterday);
        expect(orders, 0);
        orders.binding.tabOneText.performClick();
        pick(yesterday);
        pick(Calendar.getInstance());
        expect(orders, 0, steam);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        UserInfo user = TestBackend.loggedIn();
        List<String> sold = new ArrayList<>();
        // Inserting each new order at index 0 leaves sold in newest-first order, the order the
        // list uses.
        for (int i = 0; i < 11; i++) {
            sold.add(0, sell(user, "card" + i + ".png"));
        }
        OrderFragment orders = openFromDealing();
        OrderListFragment all = (OrderListFragment) orders.fragments.get(0);
        // The first page holds 10 of the 11 orders; autoLoadMore requests the next page, and
        // idling the looper for a second lets its delayed work run.
        TestBackend.waitFor(() -> all.adapter.getData().size() == 10);
        all.binding.refreshLayout.autoLoadMore();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestBackend.waitFor(() -> all.adapter.getData().size() == 11);
        List<String> shown = new ArrayList<>();
        for (Object order : all.adapter.getData()) {
            shown.add(((OrderListBean) order).getOrder_no());
        }
        // Comparing the whole list checks that the second page is appended after the first, newest
        // first, with no repeats.
        assertEquals(sold, shown);
    }
}
