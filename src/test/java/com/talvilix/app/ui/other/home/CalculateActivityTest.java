/*
 * Robolectric tests of the calculator screen, run against the local test backend that each class
 * starts once. Each test logs in, builds the activity and waits until its calculator data has
 * loaded. It then picks a card and a type through the dialogs, types amounts and reads the payout
 * and bonus views, or checks which screen each button starts.
 */
package com.talvilix.app.ui.other.home;

import static com.talvilix.app.ui.main.home.HomeFragmentTest.newOrder;
import static com.talvilix.app.ui.main.home.HomeFragmentTest.opened;
import static com.talvilix.app.ui.main.home.HomeFragmentTest.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.yihua.common.bean.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalculateActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.server();
    }

    /**
     * Setting the field triggers the screen's recalculation, and the payout and bonus texts are
     * joined with a space, so one assertEquals checks both.
     */
    static String figures(CalculateActivity calculator, String amount) {
        calculator.binding.etInput.setText(amount);
        return calculator.binding.tvKey5.getText() + " " + calculator.binding.tvKey3.getText();
    }

    @Test
    public void payoutAndBonusFollowTheAmountAcrossATier() {
        UserInfo user = TestBackend.loggedIn();
        // a first sale of $1000 face value makes the seller VIP 2 (0.5% bonus) with no first-order bonus left
        TestBackend.server.reviewOrder(newOrder(user), "Amazon USD 100-500", 1_230_000, "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalculateActivity.class).putExtra("category_name", "Amazon");
        CalculateActivity calculator = Robolectric.buildActivity(CalculateActivity.class, intent).setup().get();
        // The calculator data arrives asynchronously, so the dialogs and rates are used only once
        // calculatorBean is set.
        TestBackend.waitFor(() -> calculator.calculatorBean != null);
        assertEquals("Amazon", calculator.binding.tvKey4.getText().toString());
        // Opens the type dialog, and row 0 picks the first type; the category preselected through
        // "category_name" is already shown in tvKey4.
        calculator.findViewById(R.id.tv_calc_item).performClick();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        row(types, 0).performClick();
        assertEquals("Amazon USD 25-100", calculator.binding.tvKey1.getText().toString());
        // rate ₦1200: below the $100 tier only the VIP bonus, 0.5% of the payout; from it the tier's ₦300 too
        assertEquals("₦118,800.00 Bonus: ₦594.00", figures(calculator, "99"));
        // Worked: 99 × 1200 = 118,800 and 0.5% of that is 594; 100 × 1200 = 120,000, and 600 + 300
        // = 900.
        assertEquals("₦120,000.00 Bonus: ₦900.00", figures(calculator, "100"));
        // Input that is not a number gives zero for both values rather than failing.
        assertEquals("₦0 Bonus: ₦0", figures(calculator, "1a"));
        // another card drops the chosen type
        calculator.findViewById(R.id.tv_calc_card).performClick();
        // After another card is picked, tvKey1 is empty, so the joined text ends in the space.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 2).performClick();
        assertEquals("Steam ", calculator.binding.tvKey4.getText() + " " + calculator.binding.tvKey1.getText());
    }

    @Test
    public void ratesAndTradeNowFollowTheChosenCard() {
        TestBackend.loggedIn();
        // No extras are passed, so no card is preselected.
        CalculateActivity calculator = Robolectric.buildActivity(CalculateActivity.class).setup().get();
        TestBackend.waitFor(() -> calculator.calculatorBean != null);
        // no card chosen yet: the user chooses one to trade
        calculator.binding.tvKey2.performClick();
        opened("TradingSelectActivity");
        calculator.binding.tvKey4.performClick();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 1).performClick();
        // Row 1 of the card dialog carries category id 50, which the details screen receives.
        calculator.binding.tvDisplay.performClick();
        assertEquals("50", opened("CardDetailsActivity").getStringExtra("category_id"));
        // Once a card is chosen, the same button opens the sell screen with the card's name in
        // "remark".
        calculator.binding.tvKey2.performClick();
        assertEquals("iTunes", opened("TradingActivity").getStringExtra("remark"));
    }
}
