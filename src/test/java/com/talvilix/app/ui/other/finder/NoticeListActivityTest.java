/*
 * Tests the notice centre against the test backend. tab clicks a tab, waits until that tab's
 * fragment has loaded notices and laid out rows, and collects the texts shown. The tests compare
 * which titles each tab holds, and show that only a notice with the arrow opens a popup. A second
 * test logs the token out on the server so the first load fails, then logs in again and retries
 * through the loading view.
 */
package com.talvilix.app.ui.other.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.widget.LoadingView;
import com.yihua.common.bean.UserInfo;
import com.talvilix.app.ui.main.finder.FinderFragmentTest;
import com.talvilix.app.ui.other.finder.fragment.NoticeListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;

import app.api.ApiService;
import app.databinding.LoadingRefreshBindingBase;
import app.net.http.ApiClient;
import nc.SignedFormBuilder;

/** The notice centre: each tab lists the notices of its type; a notice with the arrow opens in full; a failed load can be retried. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    private static List<String> tab(NoticeListActivity activity, int index) {
        // Clicking the tab view switches the pager, which loads the fragment's notices.
        activity.binding.tabs.getTabAt(index).view.performClick();
        // Fragments are stored in tab order, so the index picks the matching fragment.
        NoticeListFragment fragment = (NoticeListFragment) activity.fragments.get(index);
        // All three conditions are needed: data loaded, the pager on this tab, and rows laid out,
        // or the collected texts could be empty or belong to another tab.
        TestBackend.waitFor(() -> fragment.adapter != null && !fragment.adapter.getData().isEmpty()
                && activity.binding.viewPager.getCurrentItem() == index
                && ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getChildCount() > 0);
        // Collects the texts of every view under the fragment into the given list.
        return FinderFragmentTest.texts(fragment.getView(), new ArrayList<>());
    }

    @Test
    public void eachTabShowsTheNoticesOfItsType() {
        TestBackend.loggedIn();
        NoticeListActivity activity = Robolectric.buildActivity(NoticeListActivity.class).setup().get();

        List<String> notices = tab(activity, 1);
        assertTrue(notices.toString(), notices.containsAll(List.of("Amazon rates up", "Invite and earn")));
        // Tab 1 must leave out both system notices.
        assertTrue(notices.toString(), !notices.contains("Maintenance window") && !notices.contains("New payout channel"));

        List<String> system = tab(activity, 2);
        // Tab 2 holds the system notices and leaves out the others.
        assertTrue(system.toString(), system.containsAll(List.of("Maintenance window", "New payout channel")));
        assertTrue(system.toString(), !system.contains("Amazon rates up"));

        List<String> all = tab(activity, 0);
        // Tab 0 holds all four notices.
        assertTrue(all.toString(), all.containsAll(List.of("Maintenance window", "Amazon rates up", "Invite and earn", "New payout channel")));

        // "Amazon rates up" carries the arrow and opens in full; "Maintenance window" does not
        NoticeListFragment allTab = (NoticeListFragment) activity.fragments.get(0);
        // The latest dialog is kept so a click that opens nothing can be detected.
        Dialog before = ShadowDialog.getLatestDialog();
        RecyclerView list = allTab.getView().findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        // The first row opens no popup, so the latest dialog is unchanged.
        assertEquals(before, ShadowDialog.getLatestDialog());
        list.getChildAt(1).performClick();
        // The second row opens a popup that shows the notice's full text.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        List<String> shown = FinderFragmentTest.texts(popup.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Amazon USD cards now pay more per dollar."));

        activity.binding.backIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedLoadOffersARetryThatLoadsTheTabAgain() {
        UserInfo user = TestBackend.loggedIn();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", user.getToken());
        // Logging out on the server voids the token, so the screen's first load fails.
        ApiClient.getInstance().retrofit.create(ApiService.class).logout(SignedFormBuilder.build(params)).blockingFirst();
        NoticeListActivity activity = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        NoticeListFragment all = (NoticeListFragment) activity.fragments.get(0);
        LoadingView loading = ((LoadingRefreshBindingBase) all.binding).loadingView;
        TestBackend.waitFor(() -> loading.isShown());
        // The failure is shown as the loading error text in the loading view.
        assertEquals(activity.getString(R.string.loading_error_text), loading.textView.getText().toString());

        // Logs in again so the retry has a valid token.
        TestBackend.loggedIn();
        loading.textView.performClick();
        // The retry loads all four notices and hides the loading view.
        TestBackend.waitFor(() -> all.adapter.getData().size() == 4 && !loading.isShown());
    }
}
