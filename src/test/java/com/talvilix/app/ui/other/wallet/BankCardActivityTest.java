/*
 * Robolectric tests of the payout account list: choosing an account for a withdrawal, going back,
 * adding, setting the default and removing one. Accounts and balances are created through
 * WithdrawActivityTest's helpers, and the server's list is read again after each change. row lays
 * out a RecyclerView so its rows exist, and cards fetches the stored accounts.
 */
package com.talvilix.app.ui.other.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.bean.wallet.UserBankBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The payout accounts: choosing one for a withdrawal, the default, removing one. */
@RunWith(RobolectricTestRunner.class)
public class BankCardActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.server();
    }

    static View row(RecyclerView list, int position) {
        // Measuring at a fixed 1000 px width and laying out 5000 px tall makes the RecyclerView
        // bind and place its rows; without layout findViewByPosition finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1000, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static List<UserBankBean> cards() {
        // Uses WithdrawActivityTest's API client and signed form to ask the server for the current
        // accounts.
        return WithdrawActivityTest.api().getBankList(WithdrawActivityTest.form()).blockingFirst().getData();
    }

    @Test
    public void withdrawChoosesAnotherCardFromTheList() {
        TestBackend.loggedIn();
        // Gives the user a balance so the withdrawal screen can be used, then adds two accounts.
        WithdrawActivityTest.sell(5000);
        WithdrawActivityTest.addCard("11", "0123456789", "ADA OBI");
        WithdrawActivityTest.addCard("12", "2233445566", "ADA OBI");
        WithdrawActivity withdraw = WithdrawActivityTest.open();
        // The account list is started for a result under request code 2.
        withdraw.findViewById(R.id.nav_right_text).performClick();
        ShadowActivity.IntentForResult started = shadowOf(withdraw).getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);

        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class, started.intent).setup().get();
        TestBackend.waitFor(() -> cards.binding.titleText.getText().length() > 0);
        assertEquals("(2 in total)", cards.binding.titleText.getText().toString());
        TextView number = row(cards.binding.recyclerView, 1).findViewById(R.id.tv_bank_card);
        // Numbers are masked to their last four digits until look_text is tapped, which shows the
        // full number.
        assertEquals("****5566", number.getText().toString());
        row(cards.binding.recyclerView, 1).findViewById(R.id.look_text).performClick();
        assertEquals("2233445566", ((TextView) row(cards.binding.recyclerView, 1).findViewById(R.id.tv_bank_card)).getText().toString());

        // When started for a result, tapping an account finishes with result code 2.
        row(cards.binding.recyclerView, 1).performClick();
        assertTrue(cards.isFinishing());
        assertEquals(2, shadowOf(cards).getResultCode());
        // Robolectric does not deliver the result by itself, so the list's result intent is handed
        // back to the withdrawal screen by hand.
        shadowOf(withdraw).receiveResult(started.intent, 2, shadowOf(cards).getResultIntent());
        assertEquals("Guaranty Trust Bank(2233445566)", withdraw.binding.tvFee.getText().toString());

        // Back from the list returns 3, and the screen asks for its information again.
        BankCardActivity again = Robolectric.buildActivity(BankCardActivity.class, started.intent).setup().get();
        // Back returns result code 3.
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(3, shadowOf(again).getResultCode());
        // Opened from elsewhere, a tap chooses nothing; the footer opens the add screen.
        BankCardActivity plain = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        TestBackend.waitFor(() -> plain.binding.titleText.getText().length() > 0);
        // Without the withdrawal intent, tapping an account does not finish the screen.
        row(plain.binding.recyclerView, 0).performClick();
        assertFalse(plain.isFinishing());
        // With two accounts, position 2 is the footer holding the add button.
        row(plain.binding.recyclerView, 2).findViewById(R.id.add_card_btn).performClick();
        assertEquals(AddBankCardActivity.class.getName(), shadowOf(plain).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void setsTheDefaultCardAndRemovesACardAfterConfirming() {
        TestBackend.loggedIn();
        WithdrawActivityTest.addCard("11", "0123456789", "ADA OBI");
        String second = WithdrawActivityTest.addCard("12", "2233445566", "ADA OBI").getBank_id();
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        TestBackend.waitFor(() -> cards.binding.titleText.getText().length() > 0);

        // Setting a default is a server call, so the test waits first for the server's list and
        // then for the reloaded checkbox.
        row(cards.binding.recyclerView, 1).findViewById(R.id.btn_default).performClick();
        TestBackend.waitFor(() -> cards().get(1).getIs_def() == 1);
        TestBackend.waitFor(() -> ((CheckBox) row(cards.binding.recyclerView, 1).findViewById(R.id.cb_is_default)).isChecked());
        // Only one account is default, so the first one loses the flag.
        assertEquals(0, cards().get(0).getIs_def());

        row(cards.binding.recyclerView, 0).findViewById(R.id.iv_delete).performClick();
        assertEquals(cards.getString(R.string.unbind_hint), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // Cancelling the dialog removes nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertEquals(2, cards().size());
        row(cards.binding.recyclerView, 0).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // After confirming, the title count drops to one once the list reloads.
        TestBackend.waitFor(() -> cards.binding.titleText.getText().toString().equals("(1 in total)"));
        // The account left is the second one added, so row 0 held the first.
        assertEquals(second, cards().get(0).getBank_id());
    }
}
