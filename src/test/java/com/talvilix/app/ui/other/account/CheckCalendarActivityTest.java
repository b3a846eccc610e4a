/*
 * Checks the monthly check-in calendar. One check-in is placed in another month by shifting the
 * server clock, and one is made today; the calendar is then read back. Marked days are found by
 * drawing the calendar view onto a Canvas that records numbers painted in white. The month is
 * changed by clicking a row in the picker dialog's list.
 */
package com.talvilix.app.ui.other.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.yihua.common.bean.UserInfo;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;

import app.api.ApiService;
import app.net.http.ApiClient;
import nc.SignedFormBuilder;

/** The check-in calendar: the days checked in on, month by month, and the streak message. */
@RunWith(RobolectricTestRunner.class)
public class CheckCalendarActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    /**
     * Checks the user in for the server's current day and blocks until the reply arrives.
     */
    private static void signIn(UserInfo user) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", user.getToken());
        ApiClient.getInstance().retrofit.create(ApiService.class).signIn(SignedFormBuilder.build(params)).blockingFirst();
    }

    /** The days of the month the calendar paints as checked in (their numbers drawn in white). */
    private static TreeSet<String> signedDays(CheckCalendarActivity screen) {
        int white = ContextCompat.getColor(screen, R.color.white);
        TreeSet<String> days = new TreeSet<>();
        // Gives the calendar a fixed 700 by 600 frame, so the draw below has bounds to lay the
        // days out in.
        screen.binding.dateCalendar.layout(0, 0, 700, 600);
        // Only drawText is overridden. Any text drawn in white counts as a checked-in day, and the
        // TreeSet sorts the days and drops duplicates.
        screen.binding.dateCalendar.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (paint.getColor() == white) {
                    days.add(text);
                }
            }
        });
        return days;
    }

    @Test
    public void signedDaysAreMarkedInTheChosenMonth() {
        UserInfo user = TestBackend.loggedIn();
        LocalDate today = LocalDate.now();
        // The 15th of the previous month, or of February when today is in January, so the other
        // date is never in the current month.
        LocalDate other = today.plusMonths(today.getMonthOfYear() == 1 ? 1 : -1).withDayOfMonth(15);
        // The day difference in milliseconds. For example, 20 days back gives -20 * 86400000 =
        // -1728000000; the long literal keeps the product from overflowing int.
        long shift = Days.daysBetween(today, other).getDays() * 86400000L;
        TestBackend.server.shiftClock(shift);
        try {
            signIn(user);
        } finally {
            TestBackend.server.shiftClock(-shift);
        }
        signIn(user);

        CheckCalendarActivity screen = Robolectric.buildActivity(CheckCalendarActivity.class).setup().get();
        // The streak message in next_month is filled in only once the data arrives, so non-empty
        // text marks loading as done.
        TestBackend.waitFor(() -> ((TextView) screen.findViewById(R.id.next_month)).length() > 0);
        assertEquals(today.toString("MMM", java.util.Locale.ENGLISH), ((TextView) screen.findViewById(R.id.this_month)).getText().toString());
        assertEquals("." + today.toString("MM"), ((TextView) screen.findViewById(R.id.last_month)).getText().toString());
        assertEquals("[" + today.getDayOfMonth() + "]", signedDays(screen).toString());
        // The other month's check-in is not adjacent to today, so the streak counts just one day.
        assertEquals("You have checked in 1 days in a row. Check in 4 more days to get \u20a6100.00", ((TextView) screen.findViewById(R.id.next_month)).getText().toString());

        screen.findViewById(R.id.month_layout).performClick();
        // Lets the month dialog appear before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView months = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Positions are zero-based, hence the month number minus one. Scrolling first makes the
        // row's view holder exist before it is clicked.
        months.scrollToPosition(other.getMonthOfYear() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        months.findViewHolderForAdapterPosition(other.getMonthOfYear() - 1).itemView.performClick();
        // The calendar reloads asynchronously for the chosen month; it is done once 15 is marked.
        TestBackend.waitFor(() -> signedDays(screen).contains("15"));
        assertEquals(other.toString("MMM", java.util.Locale.ENGLISH), ((TextView) screen.findViewById(R.id.this_month)).getText().toString());
        assertEquals("[15]", signedDays(screen).toString());
    }
}
