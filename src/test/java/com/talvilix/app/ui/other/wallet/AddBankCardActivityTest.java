/*
 * Robolectric tests of the add-account screen. Each one opens the bank list popup, picks a bank,
 * fills the fields and submits, then checks the accounts the server now holds. The first test
 * covers a bank where the holder's name is typed and the bank list that is kept for the day. The
 * second covers a bank where the name comes from verifying the account number.
 */
package com.talvilix.app.ui.other.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.bean.wallet.UserBankBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Adding a payout account, with the holder's name typed or verified by the bank. */
@RunWith(RobolectricTestRunner.class)
public class AddBankCardActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.server();
    }

    /** Opens the bank list and waits for it to hold the banks. */
    static RecyclerView banks(AddBankCardActivity activity) {
        // The popup is created and filled only after the bank list arrives, so the test waits for
        // it to exist and be showing.
        activity.findViewById(R.id.tv_select_bank).performClick();
        TestBackend.waitFor(() -> activity.bankListPopup != null && activity.bankListPopup.isShow());
        return activity.bankListPopup.findViewById(R.id.recyclerView);
    }

    /** The account number field and the holder name field. */
    static void type(AddBankCardActivity activity, String number, String name) {
        ((EditText) activity.findViewById(R.id.et_account_name)).setText(number);
        ((EditText) activity.findViewById(R.id.et_account)).setText(name);
    }

    @Test
    public void addsACardOnceABankIsChosen() {
        TestBackend.loggedIn();
        AddBankCardActivity activity = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        type(activity, "2233445566", "Ada Obi");
        // Submitting before a bank is chosen only shows a toast.
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.bank_select_empty), ShadowToast.getTextOfLatestToast());

        RecyclerView list = banks(activity);
        assertEquals(3, list.getAdapter().getItemCount());
        BankCardActivityTest.row(list, 1).performClick();
        assertEquals("Guaranty Trust Bank", activity.binding.nextText.getText().toString());
        activity.findViewById(R.id.btn_submit).performClick();
        TestBackend.waitFor(activity::isFinishing);
        // The screen returns result code 2 to whoever opened it.
        assertEquals(2, shadowOf(activity).getResultCode());
        // The accounts are read back from the server, so the checks cover what was stored, with
        // the new one first.
        List<UserBankBean> cards = BankCardActivityTest.cards();
        assertEquals("2233445566", cards.get(0).getBank_account());
        assertEquals("Guaranty Trust Bank", cards.get(0).getBank_name());

        // The list is kept for the day: the next screen shows it at once, then the fresh one,
        // each bank once.
        AddBankCardActivity next = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        RecyclerView cached = banks(next);
        // The count is checked only after the fresh list has arrived, so it holds after the cached
        // and fresh lists meet.
        TestBackend.waitFor(() -> next.viewModel.categoriesLiveData.getValue() != null);
        assertEquals(3, cached.getAdapter().getItemCount());
    }

    @Test
    public void aTransferBankVerifiesTheHolderNameFromTheAccountNumber() {
        TestBackend.loggedIn();
        AddBankCardActivity activity = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        BankCardActivityTest.row(banks(activity), 2).performClick();
        // For this bank the typed holder name field is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.et_account).getVisibility());
        type(activity, "8031234500", "");
        activity.findViewById(R.id.tv_verify).performClick();
        TestBackend.waitFor(() -> "Incorrect bank account number!".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong number leaves the form invalid, so it cannot be submitted.
        assertFalse(activity.isFormValid);

        type(activity, "8031234567", "");
        activity.findViewById(R.id.tv_verify).performClick();
        // The name returned by verification fills bankText and makes the form valid.
        TestBackend.waitFor(() -> activity.binding.bankText.getText().toString().equals("TUNDE BELLO"));
        assertTrue(activity.isFormValid);
        activity.findViewById(R.id.btn_submit).performClick();
        TestBackend.waitFor(activity::isFinishing);
        UserBankBean card = BankCardActivityTest.cards().get(0);
        // The stored account keeps the chosen bank and the verified number.
        assertEquals("OPay", card.getBank_name());
        assertEquals("8031234567", card.getBank_account());
    }
}
