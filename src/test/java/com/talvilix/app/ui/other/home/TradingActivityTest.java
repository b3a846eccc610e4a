/*
 * Robolectric tests of the sell flow: the sell screen reached from the home, picking pictures,
 * submitting, the success screen and the order detail, plus the card selection screen. Navigation
 * is followed step by step. next takes the intent an activity last started, and open checks that
 * it targets the expected class before building that activity, so each screen is reached the way
 * the app reaches it. order places an order directly through the API, skipping the sell screen.
 */
package com.talvilix.app.ui.other.home;

import static com.talvilix.app.ui.main.home.HomeFragmentTest.row;
import static com.talvilix.app.ui.main.home.HomeFragmentTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvilix.app.TestBackend;
import com.talvilix.app.bean.home.OrderAddBean;
import com.talvilix.app.ui.main.home.HomeFragment;
import com.talvilix.app.ui.other.order.OrderDetailsActivity;
import com.yihua.common.bean.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.api.ApiService;
import app.net.http.ApiClient;
import nc.SignedFormBuilder;

@RunWith(RobolectricTestRunner.class)
public class TradingActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.server();
    }

    static Intent next() {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // started activities in order and give null when none is left.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checking the component first makes a wrong navigation fail here, naming both classes,
        // rather than later on an unrelated view.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The sell screen as the home's "sell" shortcut opens it. */
    static TradingActivity sellScreen() {
        HomeFragment home = start();
        // The tap on the home's titleText must start TradingActivity, since open checks the next
        // intent against it.
        home.binding.titleText.performClick();
        return open(TradingActivity.class, next());
    }

    @Test
    public void sellWithNoImageShowsTheTip() {
        TestBackend.loggedIn();
        TradingActivity sell = sellScreen();
        // With no picture added, submitting shows the tip view and starts nothing, which the null
        // next() confirms.
        sell.binding.submitButton.performClick();
        assertEquals(View.VISIBLE, sell.binding.titleText.getVisibility());
        assertEquals(null, next());
    }

    /**
     * The picture selector's own screens are not run (its gallery reads the device's media store):
     * the add cell opens it through PickerSelectionListener, and its answer, two pictures, comes back
     * as the library gives it, under request code 188.
     */
    @Test
    public void sellWithTwoImagesCreatesAnOrderThatItsDetailShows() throws Exception {
        UserInfo user = TestBackend.loggedIn();
        TradingActivity sell = sellScreen();
        TestBackend.forgetClicks();
        // Row 0 of the picture list is the add cell.
        row(sell.binding.listView, 0).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(sell).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.intent.getComponent().getClassName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"front", "back"}) {
            // Each picture is a temp file of seven bytes, handed to generateLocalMedia with its
            // path and the image/png type.
            File image = File.createTempFile(name, ".png");
            Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
            picked.add(LocalMedia.generateLocalMedia(image.getPath(), "image/png"));
        }
        // The result is delivered under "extra_result_media", the key the sell screen reads, after
        // which its adapter holds both pictures.
        shadowOf(sell).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        assertEquals(2, sell.adapter.data.size());
        sell.binding.inputEdit.setText("Amazon USD 50");
        sell.binding.submitButton.performClick();
        // Submission uploads the pictures and then creates the order asynchronously, and the
        // screen finishes only at the end.
        TestBackend.waitFor(sell::isFinishing);
        // The backend records an "upload_img_success" event whose value matches the two pictures
        // uploaded.
        assertTrue(TestBackend.server.events().stream().anyMatch(e -> "upload_img_success".equals(e.get("name")) && "2".equals(e.get("value"))));
        TradingSucActivity done = open(TradingSucActivity.class, next());
        // Reviewing the order on the server is what makes the detail read "success" below.
        TestBackend.server.reviewOrder(done.orderInfo.getOrder_no(), "Amazon USD 25-100", 60_000, "");
        done.findViewById(com.talvilix.app.R.id.tv_order_detail).performClick();
        TestBackend.waitFor(done::isFinishing);
        // Leaving the success screen through tv_order_detail finishes it and opens the order
        // detail.
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, next());
        TestBackend.waitFor(() -> detail.orderDetail != null);
        assertEquals("success", detail.orderDetail.getStatus());
        assertEquals("Amazon USD 50", detail.orderDetail.getUser_memo());
        assertEquals(2, detail.orderDetail.getUser_image().size());
        // the uploaded pictures are what the server keeps
        assertTrue(detail.orderDetail.getUser_image().get(1).getUrl().startsWith(TestBackend.server.baseUrl() + "files/"));
    }

    /**
     * Builds a form with the token and one image url, signs it with SignedFormBuilder and blocks
     * on the first response of the Retrofit call, returning its data.
     */
    static OrderAddBean order(UserInfo user) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("token", user.getToken());
        form.put("images", TestBackend.server.baseUrl() + "img/card.png");
        return ApiClient.getInstance().retrofit.create(ApiService.class).addOrder(SignedFormBuilder.build(form)).blockingFirst().getData();
    }

    /**
     * The success screen reads the order from the "orderAddBean" extra.
     */
    static TradingSucActivity submitted(OrderAddBean order) {
        return open(TradingSucActivity.class, new Intent(RuntimeEnvironment.getApplication(), TradingSucActivity.class).putExtra("orderAddBean", order));
    }

    @Test
    public void submittedOrderShowsBonusTiersAndLeadsOn() {
        UserInfo user = TestBackend.loggedIn();
        OrderAddBean order = order(user);
        TradingSucActivity done = submitted(order);
        // Three bonus tier rows, with the order's amount in priceText.
        assertEquals(3, done.binding.itemList.getAdapter().getItemCount());
        assertTrue(done.binding.priceText.getText().toString().contains("₦2,000.00"));
        // still in process, "continue" leads to the trades in progress
        done.findViewById(com.talvilix.app.R.id.tv_order_detail).performClick();
        TestBackend.waitFor(done::isFinishing);
        // While the order is in process, continuing leads to DealingActivity.
        open(com.talvilix.app.ui.other.wallet.DealingActivity.class, next());
        // Each check opens a fresh success screen, because the previous tap finished or left the
        // one before.
        TradingSucActivity again = submitted(order);
        again.findViewById(com.talvilix.app.R.id.tv_go_reward).performClick();
        assertEquals(com.talvilix.app.ui.other.wallet.RewardActivity.class.getName(), next().getComponent().getClassName());
        TradingSucActivity home = submitted(order);
        home.findViewById(com.talvilix.app.R.id.iv_back).performClick();
        // Back leads to MainActivity and also finishes this screen.
        assertEquals(com.talvilix.app.ui.main.MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void cardChosenToTradeOpensTheSellScreenWithItsName() {
        TestBackend.loggedIn();
        TradingSelectActivity select = Robolectric.buildActivity(TradingSelectActivity.class).setup().get();
        // The card list loads asynchronously, and the test needs all three cards before tapping
        // one.
        TestBackend.waitFor(() -> select.adapter.getData().size() == 3);
        // The title shows the current time in year-month-day hour:minute form.
        assertTrue(select.binding.titleText.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        row(select.binding.listView, 1).performClick();
        TradingActivity sell = open(TradingActivity.class, next());
        // The chosen card's name is placed in the sell screen's input field.
        assertEquals("iTunes", sell.binding.inputEdit.getText().toString());
    }
}
