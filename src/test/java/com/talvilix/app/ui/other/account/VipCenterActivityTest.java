/*
 * Tests the VIP centre against the test backend for a new logged-in account. The test checks the
 * level, progress and reward text from the server, and where each task button leads. It then shows
 * that a phone bound on the server marks the first task done after the screen resumes, and that
 * the experience log lists the gain. nextScreen reduces each started intent to its short class
 * name plus any type extra so the expectations stay short.
 */
package com.talvilix.app.ui.other.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

import app.api.ApiService;
import app.net.http.ApiClient;
import nc.SharedPrefs;
import nc.SignedFormBuilder;
import user.UserManager;

/** The VIP centre and its tasks, and the VIP experience log. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {

    /**
     * Started activities are queued on the application, so nextScreen reads them from here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    private String nextScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // For example, BindingActivity started with type 2 becomes
        // ".ui.other.account.BindingActivity 2"; null means the click started nothing.
        return next == null ? null : next.getComponent().getShortClassName() + (next.hasExtra("type") ? " " + next.getIntExtra("type", 0) : "");
    }

    @Test
    public void levelTasksAndLogFollowTheServer() {
        TestBackend.loggedIn();
        SharedPrefs.putSharedValue("whatsapp_enable", true);
        ActivityController<VipCenterActivity> controller = Robolectric.buildActivity(VipCenterActivity.class).setup();
        VipCenterActivity activity = controller.get();
        // Screen text is filled only after vipInfo arrives from the server.
        TestBackend.waitFor(() -> activity.vipInfo != null);
        assertEquals("VIP1", activity.binding.tvVipLevel.getText().toString());
        assertEquals("VIP2", activity.binding.tvNextVipLevel.getText().toString());
        // A new account starts at 0 of the 1000 points for the next level.
        assertEquals("0/1000", activity.binding.tvExpProgress.getText().toString());
        assertEquals("Next level bonus rate: 0.5%", activity.binding.tvNextRate.getText().toString());
        assertEquals("VIP2: orders of ₦1000 or more get an extra 0.5% bonus, up to ₦5 per order", activity.binding.tvLevel2Reward.getText().toString());
        // The WhatsApp task shows because the flag was set before the screen was built.
        assertEquals(View.VISIBLE, activity.binding.layoutWhatsappTask.getVisibility());

        activity.findViewById(R.id.tv_task_1).performClick();
        assertEquals(".ui.other.account.BindingPhoneActivity", nextScreen());
        activity.findViewById(R.id.tv_task_2).performClick();
        assertEquals(".ui.other.account.BindingEmailActivity", nextScreen());
        activity.findViewById(R.id.tv_task_3).performClick();
        assertEquals(".ui.other.account.BindingActivity 2", nextScreen());
        activity.findViewById(R.id.tv_task_4).performClick();
        assertEquals(".ui.other.account.BindingActivity 3", nextScreen());
        activity.findViewById(R.id.tv_task_6).performClick();
        // Task 6 leads to binding type 1, while tasks 3 and 4 lead to types 2 and 3.
        assertEquals(".ui.other.account.BindingActivity 1", nextScreen());
        activity.findViewById(R.id.tv_task_5).performClick();
        assertTrue(nextScreen().endsWith("TradingActivity"));

        // The phone is bound on the binding screen; back here the task shows done.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", UserManager.getInstance().getToken());
        params.put("phone", "2348031234567");
        // Binds the phone on the server directly, standing in for a visit to the binding screen.
        ApiClient.getInstance().retrofit.create(ApiService.class).bindPhone(SignedFormBuilder.build(params)).blockingFirst();
        // Pausing and resuming makes the screen fetch its data again.
        controller.pause().resume();
        // The 100 points from the phone task show up as 100/1000.
        TestBackend.waitFor(() -> activity.binding.tvExpProgress.getText().toString().equals("100/1000"));
        assertEquals("done", activity.binding.tvTask1Status.getText().toString());
        activity.findViewById(R.id.tv_task_1).performClick();
        // A task that is already done starts no screen.
        assertNull(nextScreen());

        activity.findViewById(R.id.tv_vip_log).performClick();
        // The log screen is built from the intent that the log link started, so it gets the same
        // extras.
        VipLogActivity log = Robolectric.buildActivity(VipLogActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The only entry expected is the phone task.
        TestBackend.waitFor(() -> log.adapter.getData().size() == 1);
        assertEquals("+100", InviteFriendActivityTest.rowText(log.binding.recyclerView, 0, R.id.tv_way));
        assertEquals("Bind phone number", InviteFriendActivityTest.rowText(log.binding.recyclerView, 0, R.id.tv_event));
    }
}
