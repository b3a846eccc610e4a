/*
 * Robolectric tests that drive the discover tab of MainActivity against the test backend, checking
 * what it shows and which screen each click starts. openDiscover logs in, builds MainActivity,
 * clicks the finder item of the bottom bar and waits until the tab has two list rows and three
 * grid cells laid out. Each test then clicks a view and reads the started intent from the
 * application shadow. texts collects the visible texts of a view tree and is reused by
 * OrderActivityTest.
 */
package com.talvilix.app.ui.main.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.main.MainActivity;
import com.talvilix.app.ui.other.account.WebViewActivity;
import com.talvilix.app.ui.other.finder.NoticeListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The discover tab of the main screen: its notices and activities (each opening its page), the notice centre, sharing an activity. */
@RunWith(RobolectricTestRunner.class)
public class FinderFragmentTest {

    /**
     * Calls TestBackend.server() once before any test in the class, so it has run before any
     * activity is built.
     */
    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    /**
     * Depth-first walk in child order: a shown TextView adds its text, and a ViewGroup recurses
     * into each child, so the list follows layout order. isShown is false when the view or any
     * ancestor is not visible, so hidden texts are left out. Returns the same list it was given.
     */
    public static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static FinderFragment openDiscover() {
        TestBackend.loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNav.findViewById(R.id.navigation_finder).performClick();
        FinderFragment finder = (FinderFragment) main.fragments[1];
        // Waits on both the adapter data and the laid-out child counts, since the later clicks
        // pick rows by child index and need them to exist as views.
        TestBackend.waitFor(() -> finder.finderAdapter.getData().size() == 2 && finder.binding.listView.getChildCount() == 2
                && finder.binding.gridView.getChildCount() == 3);
        return finder;
    }

    @Test
    public void discoverShowsNoticesAndActivitiesAndOpensTheNoticeCentre() {
        FinderFragment finder = openDiscover();
        List<String> shown = texts(finder.getView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("Maintenance window", "Amazon rates up", "Invite and earn", "Weekend bonus", "Steam week")));
        // Only shown text is collected, so this passes whether the notice is absent from the tree
        // or present but not visible.
        assertTrue(shown.toString(), !shown.contains("New payout channel"));

        finder.getView().findViewById(R.id.ll_notice_more).performClick();
        // getNextStartedActivity removes intents from a queue in start order, so this read sees
        // the intent started by the click just before it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoticeListActivity.class.getName(), next.getComponent().getClassName());

        // Child 1 is the second row of the list; its page opens in WebViewActivity with the URL
        // passed as the "url" extra.
        finder.binding.listView.getChildAt(1).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(TestBackend.server().baseUrl() + "h5/faq", page.getStringExtra("url"));
    }

    @Test
    public void sharingAnActivityOnWhatsAppOffersItsTitleAndLink() {
        FinderFragment finder = openDiscover();
        finder.binding.listView.getChildAt(0).findViewById(R.id.share_view).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        sheet.findViewById(R.id.tv_share_whatsapp).performClick();
        assertTrue(!sheet.isShowing());
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent is a chooser, and the share intent itself travels in its EXTRA_INTENT
        // extra; its text is the activity title, a space, then the link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Weekend bonus " + TestBackend.server().baseUrl() + "h5/invite", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
