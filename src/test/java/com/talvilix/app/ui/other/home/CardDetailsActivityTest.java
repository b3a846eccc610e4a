/*
 * Robolectric tests of the card details screen: its rates for a chosen currency, the rate chart,
 * the FAQ and share links, the sell button and the rate-alert switch. The open helper passes the
 * category and currency extras and waits until the card detail has loaded, and every test starts
 * from that state. The rate helper reads one rate row, and the chart helper draws the chart onto a
 * Robolectric canvas so the recorded drawing calls can be matched as text.
 */
package com.talvilix.app.ui.other.home;

import static com.talvilix.app.ui.main.home.HomeFragmentTest.opened;
import static com.talvilix.app.ui.main.home.HomeFragmentTest.row;
import static com.talvilix.app.ui.main.home.HomeFragmentTest.shared;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import nc.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class CardDetailsActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.server();
    }

    /**
     * Every assertion reads cardDetail-driven views, so this waits until the asynchronous load has
     * set cardDetail.
     */
    static CardDetailsActivity open(String categoryId, String currency) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDetailsActivity.class)
                .putExtra("category_id", categoryId).putExtra("selectCurrency", currency);
        CardDetailsActivity details = Robolectric.buildActivity(CardDetailsActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> details.cardDetail != null);
        return details;
    }

    /**
     * Index is the child position in firstLayout; the result is the row's title and rate joined by
     * a space.
     */
    static String rate(CardDetailsActivity details, int index) {
        View rate = details.binding.firstLayout.getChildAt(index);
        return ((TextView) rate.findViewById(R.id.tv_card_title)).getText() + " " + ((TextView) rate.findViewById(R.id.tv_card_rate)).getText();
    }

    /** What the chart draws, as the canvas records it. */
    static String chart(CardDetailsActivity details) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 160, Bitmap.Config.ARGB_8888));
        // Lays the chart out in the same 400 by 160 box as the bitmap; with that width the last
        // point lands at x 400, the right edge.
        details.binding.lineChart.layout(0, 0, 400, 160);
        details.binding.lineChart.draw(canvas);
        return shadowOf(canvas).getDescription();
    }

    @Test
    public void detailsShowRatesOfTheChosenCurrencyTheTrendAndLinks() {
        // as the home leaves them for a visitor: the country and its currency
        SharedPrefs.putSharedValue("country_id", "1");
        SharedPrefs.putSharedValue("Currency_symbol", "₦");
        // The currency extra decides which rate rows appear first.
        CardDetailsActivity details = open("49", "GBP");
        assertEquals("Amazon", details.binding.textView5.getText().toString());
        assertEquals(View.VISIBLE, details.binding.textView2.getVisibility());
        assertEquals("Amazon GBP 50-200 ₦1,470.00", rate(details, 0));
        // a point for each of the seven days of the card's rates, the last at the top (its highest)
        assertTrue(chart(details).matches("(?s).*Path \\[(Point\\([^)]*_TO\\), ){6}Point\\(400.0,3.0,LINE_TO\\)].*"));
        // Choosing the first entry of secondList swaps the currency, and the rate rows are rebuilt
        // as two rows.
        row(details.binding.secondList, 0).performClick();
        assertEquals("Amazon USD 25-100 ₦1,200.00", rate(details, 0));
        assertEquals("Amazon USD 100-500 ₦1,230.00", rate(details, 1));
        // The first link opens a web page whose url is built on the backend's base url.
        row(details.binding.firstList, 0).performClick();
        Intent page = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TestBackend.server.baseUrl() + "h5/faq?noamp=mobile", page.getStringExtra("url"));
        details.binding.textView1.performClick();
        assertEquals(details.getString(R.string.share_app_content), shared());
        // a visitor can't sell
        details.binding.fab.performClick();
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // With an empty currency extra, textView2 is hidden.
        assertEquals(View.GONE, open("50", "").binding.textView2.getVisibility());
    }

    @Test
    public void rateAlertsSwitchOnAndOffAtTheServer() {
        TestBackend.loggedIn();
        CardDetailsActivity details = open("50", "USD");
        // The switch starts off for a user who has not subscribed.
        assertFalse(details.binding.toggle.isChecked());
        details.binding.secondLayout.performClick();
        // Subscribing is a server round trip, so the test waits for the toggle instead of checking
        // at once.
        TestBackend.waitFor(() -> details.binding.toggle.isChecked());
        assertEquals("You have successfully subscribed!", ShadowToast.getTextOfLatestToast());
        // A fresh screen reads the switch state from the server, which shows the subscription was
        // stored there and not only in the old view.
        CardDetailsActivity again = open("50", "USD");
        assertTrue(again.binding.toggle.isChecked());
        again.binding.secondLayout.performClick();
        TestBackend.waitFor(() -> !again.binding.toggle.isChecked());
        assertEquals("You have unsubscribed!", ShadowToast.getTextOfLatestToast());
        // After unsubscribing, a new screen again starts with the switch off.
        assertFalse(open("50", "USD").binding.toggle.isChecked());
    }

    @Test
    public void sellOpensTheSellScreenForThisCard() {
        TestBackend.loggedIn();
        // For a logged-in user the sell button opens the sell screen with this card's name as its
        // remark.
        open("50", "USD").binding.fab.performClick();
        assertEquals("iTunes", opened("TradingActivity").getStringExtra("remark"));
    }
}
