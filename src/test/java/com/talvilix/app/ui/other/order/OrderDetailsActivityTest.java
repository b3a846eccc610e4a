/*
 * Robolectric tests of the order detail screen for a partly paid order and for a refused one. Each
 * test sells two pictures for the logged-in user, has the backend review the order, then opens the
 * detail by its order number. It waits until the order and its lists are filled, and checks the
 * texts, visibility and picture links shown.
 */
package com.talvilix.app.ui.other.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.main.finder.FinderFragmentTest;
import com.talvilix.app.ui.main.order.OrderActivityTest;
import com.yihua.common.bean.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The detail of an order partly paid: its status, amounts, bonuses, accepted and refused codes, and the refused pictures. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    @Test
    public void aPartlyPaidOrderShowsItsAmountsCodesAndRefusedPicture() {
        UserInfo user = TestBackend.loggedIn();
        // Places an order with two pictures and returns its order number.
        String no = OrderActivityTest.sell(user, "card1.png", "card2.png");
        // With this review the second picture, card2.png, is the refused one, and the order shows
        // the partly paid state.
        TestBackend.server().reviewOrder(no, "Amazon", 150000, "Blurred picture", 1);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("order_no", no);
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // The step and goods lists are filled after the detail arrives, so all three conditions
        // are awaited together.
        TestBackend.waitFor(() -> activity.orderDetail != null && activity.binding.stepList.getChildCount() == 1 && activity.binding.goodsList.getChildCount() == 1);

        // texts gathers every text under the window's decor view; containsAll ignores order, and
        // the whole list is the failure message.
        List<String> shown = FinderFragmentTest.texts(activity.getWindow().getDecorView(), new ArrayList<>());
        String failed = TestBackend.server().baseUrl() + "img/card2.png";
        assertTrue(shown.toString(), shown.containsAll(List.of(activity.getString(R.string.order_state_part), no, "₦150,000.00", "+₦800.00",
                "Amazon", "Rewards for first:₦500.00", "Rewards：Full 100.00 back to ₦300.00", failed, "Blurred picture")));
        assertEquals(View.VISIBLE, activity.binding.addressLayout.getVisibility());

        // The first refused picture opens the viewer with that picture's url.
        activity.binding.contentLayout.getChildAt(0).findViewById(R.id.iv_picture).performClick();
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(failed, image.getStringExtra("imageUrl"));

        activity.binding.backIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedOrderShowsNoPaidCodesAndEveryPictureWithTheReason() {
        UserInfo user = TestBackend.loggedIn();
        String no = OrderActivityTest.sell(user, "card1.png", "card2.png");
        // An amount of zero with a reason leaves the order refused.
        TestBackend.server().reviewOrder(no, "Steam", 0, "Used card");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("order_no", no);
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> activity.orderDetail != null && activity.binding.goodsList.getChildCount() == 2);
        assertEquals(activity.getString(R.string.order_state_refused), activity.binding.statusText.getText().toString());
        assertEquals(View.GONE, activity.binding.addressLayout.getVisibility());
        // Both pictures are listed among the refused ones, and no total is shown since nothing was
        // paid.
        assertEquals(2, activity.binding.contentLayout.getChildCount());
        assertEquals("", activity.binding.totalText.getText().toString());
    }
}
