/*
 * Tests the security-question screen against the test backend. open waits for the question list to
 * arrive from the server, and pick then chooses a row in the dialog that the question field opens.
 * submit fills the answer and password, clicks submit and returns the text of whichever tip view
 * the caller names. One test saves a question with a wrong password and then the right one, and
 * confirms the result through a direct server call. The other test walks the empty and short-input
 * errors in the order the screen checks them.
 */
package com.talvilix.app.ui.other.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import app.api.ApiService;
import app.net.http.ApiClient;
import nc.SignedFormBuilder;

/** Setting the security question: the question, its answer and the login password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordProtectionActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    private static PasswordProtectionActivity open() {
        PasswordProtectionActivity screen = Robolectric.buildActivity(PasswordProtectionActivity.class).setup().get();
        // Questions can only be picked once this list has been loaded from the server.
        TestBackend.waitFor(() -> screen.questionList != null);
        return screen;
    }

    /** Picks the question at that row of the list the question field opens. */
    private static void pick(PasswordProtectionActivity screen, int row) {
        screen.findViewById(R.id.tv_pick_question).performClick();
        // Gives the main looper 100 ms so the picker dialog is shown before its list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Rows are addressed by their index among the list's laid-out children.
        list.getChildAt(row).performClick();
        // Runs the work posted by the click so the chosen question is in the field before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String submit(PasswordProtectionActivity screen, String answer, String password, int tip) {
        ((EditText) screen.findViewById(R.id.et_answer)).setText(answer);
        ((EditText) screen.findViewById(R.id.et_protection_password)).setText(password);
        screen.findViewById(R.id.btn_submit).performClick();
        // Validation messages appear synchronously, so the tip can be read straight after the
        // click.
        return ((TextView) screen.findViewById(tip)).getText().toString();
    }

    @Test
    public void chosenQuestionIsSavedWithTheRightPassword() {
        UserInfo user = TestBackend.loggedIn();
        PasswordProtectionActivity screen = open();
        pick(screen, 2);
        assertEquals("In which city were you born?", ((TextView) screen.findViewById(R.id.tv_pick_question)).getText().toString());
        // The same answer with a wrong login password must be refused before anything is saved.
        submit(screen, "Lagos", "wrong11", R.id.tv_answer_tip);
        SettingActivityTest.waitForToast("Incorrect password");

        submit(screen, "Lagos", "secret1", R.id.tv_answer_tip);
        SettingActivityTest.waitForToast(screen.getString(R.string.security_question_saved));
        // A successful save starts the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        Map<String, String> params = new LinkedHashMap<>();
        params.put("username", user.getUsername());
        // Row 2 is expected to be question_type "3" in this check.
        params.put("question_type", "3");
        // The answer is typed as "Lagos" but checked as "lagos", and the check still succeeds.
        params.put("answer", "lagos");
        // blockingFirst waits for the server's reply, so the saved answer is confirmed on the
        // server and not only by the toast.
        assertTrue(ApiClient.getInstance().retrofit.create(ApiService.class).checkSecurityAnswer(SignedFormBuilder.build(params)).blockingFirst().isSuccess());
    }

    @Test
    public void questionAnswerAndPasswordAreRequired() {
        TestBackend.loggedIn();
        PasswordProtectionActivity screen = open();
        // With no question picked, the question error shows even though the answer and password
        // are filled.
        assertEquals(screen.getString(R.string.question_empty), submit(screen, "Lagos", "secret1", R.id.tv_question_error));
        pick(screen, 0);
        // An answer of only spaces counts as empty.
        assertEquals(screen.getString(R.string.answer_empty), submit(screen, "  ", "secret1", R.id.tv_answer_tip));
        assertEquals(screen.getString(R.string.new_password_empty), submit(screen, "Lagos", "", R.id.tv_new_password_tip));
        // "abcd" has four characters and is reported as the wrong length, not as empty.
        assertEquals(screen.getString(R.string.password_length_error), submit(screen, "Lagos", "abcd", R.id.tv_new_password_tip));
        // The loading flag never turned true, so none of these submits reached the network.
        assertFalse(Boolean.TRUE.equals(screen.viewModel.loading.getValue()));
    }
}
