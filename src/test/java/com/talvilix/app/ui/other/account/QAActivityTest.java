/*
 * Tests two help screens. On the Q&A screen, each of the 18 numbered questions toggles its answer,
 * the search field filters which rows stay visible, and the messenger entry opens the chat. The
 * customer service screen shows the service number that the app-init call stores in the
 * preferences.
 */
package com.talvilix.app.ui.other.account;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import io.intercom.android.sdk.Intercom;
import nc.SharedPrefs;
import com.talvilix.app.ui.splash.mv.SplashViewModel;

/** The questions and answers with their search and the messenger; the customer service number. */
@RunWith(RobolectricTestRunner.class)
public class QAActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    private static View view(QAActivity activity, String name, int i) {
        // Builds an id from a prefix and index, e.g. "rl_qa_answer_" and 3 give rl_qa_answer_3, so
        // the numbered views can be visited in a loop.
        return activity.findViewById(activity.getResources().getIdentifier(name + i, "id", activity.getPackageName()));
    }

    @Test
    public void questionsOpenAndSearchFilters() {
        QAActivity activity = Robolectric.buildActivity(QAActivity.class).setup().get();
        for (int i = 1; i <= 18; i++) {
            View answer = view(activity, "rl_qa_answer_", i);
            ((View) view(activity, "tv_qa_question_", i).getParent()).performClick();
            assertEquals("answer " + i, View.VISIBLE, answer.getVisibility());
            ((View) view(activity, "tv_qa_question_", i).getParent()).performClick();
            assertEquals("answer " + i, View.GONE, answer.getVisibility());
        }

        View noResult = activity.findViewById(R.id.rl_qa_no_result);
        // For the query "withdraw", only questions 5 and 6 should stay visible.
        List<Integer> matches = Arrays.asList(5, 6);
        activity.binding.searchInput.setText("withdraw");
        for (int i = 1; i <= 18; i++) {
            assertEquals("question " + i, matches.contains(i) ? View.VISIBLE : View.GONE, view(activity, "rl_qa_item_", i).getVisibility());
        }
        // The no-result view stays hidden while at least one row matches.
        assertEquals(View.GONE, noResult.getVisibility());
        activity.binding.searchInput.setText("bitcoin");
        for (int i = 1; i <= 18; i++) {
            assertEquals(View.GONE, view(activity, "rl_qa_item_", i).getVisibility());
        }
        assertEquals(View.VISIBLE, noResult.getVisibility());

        // asked records each call made on the messenger client; only the newest entry is checked
        // after the click.
        List<String> asked = Intercom.client().asked;
        activity.findViewById(R.id.intercom_layout).performClick();
        assertEquals("displayMessenger", asked.get(asked.size() - 1));
    }

    @Test
    public void customerServiceShowsTheServersNumber() {
        // Loads the app-init data; this stores service_phone in the preferences that the customer
        // service screen reads.
        new SplashViewModel().loadAppInit();
        TestBackend.waitFor(() -> !"".equals(SharedPrefs.getSharedValue("service_phone", "")));
        CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        assertEquals("WhatsApp:2348000000001", activity.binding.titleText.getText().toString());
        activity.findViewById(R.id.action_back_btn).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
