/*
 * Withdrawal tests, plus helpers that WalletRecordsTest also uses to build wallet data straight
 * through the API. api() and form() make a signed, token-bearing request. sell(), addCard() and
 * withdraw() block on the server's reply, so the balance and payout account exist before any
 * screen is built. open() builds WithdrawActivity and waits for its withdraw information, and
 * confirm() types an amount and taps confirm. Each dialog that follows is then reached with
 * dialogView(), which looks in whichever dialog Robolectric saw shown last.
 */
package com.talvilix.app.ui.other.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.bean.wallet.UserBankBean;
import com.talvilix.app.bean.wallet.WithdrawInformationBean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import app.api.ApiService;
import app.net.http.ApiClient;
import nc.SharedPrefs;
import nc.SignedFormBuilder;
import user.UserManager;

/** Withdrawing to a payout account, and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @BeforeClass
    public static void backend() {
        // Runs once before the tests in this class, so they all share one backend.
        TestBackend.server();
    }

    @After
    public void sensor() {
        // Clears the fingerprint result after each test, so a success set in one test does not
        // carry into the next.
        FingerprintVerifyManager.setResult(null);
    }

    static ApiService api() {
        // Builds a new service from ApiClient's current instance on every call. After the
        // singleton is reset, later calls follow the new base URL.
        return ApiClient.getInstance().retrofit.create(ApiService.class);
    }

    static okhttp3.RequestBody form(String... pairs) {
        // LinkedHashMap keeps the order of insertion: the token first, then the pairs as given. A
        // repeated key keeps its first position but takes the later value.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", UserManager.getInstance().getToken());
        // Arguments alternate key and value, so their count must be even. With no arguments, only
        // the token is sent.
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return SignedFormBuilder.build(params);
    }

    /** Sells a card of the given value as the logged-in user; the server pays it out. */
    public static String sell(double amount) {
        // Places an order with one image, and the test server then reviews it at the given amount.
        // That is what credits the balance: after sell(5000) the cashable amount reads 5000.00.
        String no = api().addOrder(form("images", "img/card.png")).blockingFirst().getData().getOrder_no();
        TestBackend.server().reviewOrder(no, "Steam", amount, null);
        return no;
    }

    public static UserBankBean addCard(String category, String account, String name) {
        return api().addBank(form("bank_category_id", category, "bank_account", account, "user_name", name)).blockingFirst().getData();
    }

    public static void withdraw(String amount, String password) {
        // Waits for the server's reply but ignores its body. Callers check the effect through
        // information() or the wallet logs.
        api().applyWithdraw(form("amount", amount, "password", password)).blockingFirst();
    }

    static WithdrawInformationBean information() {
        // Reads the balance from the server rather than from a screen, so tests can check it after
        // a password is refused or accepted.
        return api().getWithdrawInfo(form()).blockingFirst().getData();
    }

    public static View dialogView(int id) {
        // Always looks up the view in the most recently shown dialog, so after a tap opens a new
        // popup the same helper reaches that popup.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    static WithdrawActivity open() {
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // Waiting for withdrawInformation ensures that the balance and account line are filled in
        // before any tap.
        TestBackend.waitFor(() -> activity.withdrawInformation != null);
        return activity;
    }

    public static void confirm(WithdrawActivity activity, String amount) {
        activity.binding.etAmount.setText(amount);
        activity.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void confirmRefusesAmountsBelowTheMinimumOrPastTheBalanceAndAWrongPassword() {
        TestBackend.loggedIn();
        sell(5000);
        addCard("11", "0123456789", "ADA OBI");
        WithdrawActivity activity = open();
        assertEquals("Access Bank(0123456789)", activity.binding.tvFee.getText().toString());
        // The "all" button fills in the whole cashable balance, formatted with two decimals.
        activity.findViewById(R.id.tv_all).performClick();
        assertEquals("5000.00", activity.binding.etAmount.getText().toString());

        // 500 is below the minimum of 1000, and 5001 is one more than the balance of 5000. Each is
        // refused with its own dialog text.
        confirm(activity, "500");
        assertEquals("Sorry, the minimum withdrawal amount is 1000.0Naira", ((TextView) dialogView(R.id.tv_content)).getText().toString());
        confirm(activity, "5001");
        assertEquals(activity.getString(R.string.insufficient_balance), ((TextView) dialogView(R.id.tv_content)).getText().toString());

        confirm(activity, "1500");
        // For 1500 the confirm dialog shows the balance that will be left: 5000 - 1500 = 3500.
        assertEquals("₦3,500.00", ((TextView) dialogView(R.id.tv_three)).getText().toString());
        // The first tap on go opens the password popup. The second, with the password still empty,
        // only shows a toast.
        dialogView(R.id.btn_go).performClick();
        dialogView(R.id.btn_go).performClick();
        assertEquals(activity.getString(R.string.input_pay_password), ShadowToast.getTextOfLatestToast());
        ((EditText) dialogView(R.id.et_password)).setText("wrong1");
        dialogView(R.id.btn_go).performClick();
        // The hint becomes visible only once the server has refused the password, so the test
        // waits on its visibility.
        TextView hint = activity.payPasswordPopup.findViewById(R.id.tv_password_hint);
        TestBackend.waitFor(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals("Incorrect password", hint.getText().toString());
        // A refused password leaves the balance at 5000.00.
        assertEquals("5000.00", information().getCashable_amount());
        // Asked again, the open password popup shows the new amount formatted like the first.
        confirm(activity, "2000");
        dialogView(R.id.btn_go).performClick();
        assertEquals("₦2,000.00", ((TextView) activity.payPasswordPopup.findViewById(R.id.tv_totalAmount)).getText().toString());
    }

    @Test
    public void aGoodWithdrawalLowersTheBalanceAndTheResultScreenOffersTheFingerprint() {
        TestBackend.loggedIn();
        sell(5000);
        addCard("11", "0123456789", "ADA OBI");
        WithdrawActivity activity = open();
        confirm(activity, "1500");
        dialogView(R.id.btn_go).performClick();
        ((EditText) dialogView(R.id.et_password)).setText("secret1");
        // The first go opens the password popup, and this one submits the correct password.
        dialogView(R.id.btn_go).performClick();
        // Success is seen as WithdrawSucActivity being started for a result. The balance is then
        // 5000 - 1500 = 3500.
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals("3500.00", information().getCashable_amount());

        Intent result = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WithdrawSucActivity.class.getName(), result.getComponent().getClassName());
        // The success result is set before the result screen is built, so the fingerprint offer it
        // shows can take effect.
        FingerprintVerifyManager.setResult(FingerprintVerifyManager.Result.SUCCEEDED);
        WithdrawSucActivity suc = Robolectric.buildActivity(WithdrawSucActivity.class, result).setup().get();
        assertEquals("₦1,500.00", suc.binding.amountValue.getText().toString());
        // The timeValue view on this screen holds the payout bank's name, not a time.
        assertEquals("Access Bank", suc.binding.timeValue.getText().toString());
        assertTrue(suc.binding.orderValue.getText().toString().startsWith("WD"));
        // One popup asks to turn on the fingerprint: yes keeps the password just paid with. The
        // other, once a day, offers to bind WhatsApp.
        Dialog bind = null;
        // Goes through every dialog shown so far. The dialog holding the enable-fingerprint text
        // is accepted, and another dialog with content that is still showing is kept as the
        // WhatsApp binding offer.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView content = d.findViewById(R.id.tv_content);
            if (content != null && content.getText().toString().equals(suc.getString(R.string.enable_fingerprint))) {
                d.findViewById(R.id.btn_yes).performClick();
            } else if (content != null && d.isShowing()) {
                bind = d;
            }
        }
        assertEquals("secret1", SharedPrefs.getSharedValue("user_password", ""));
        // SharedPrefs returns the password, but the raw preferences entry under the same key does
        // not contain its plain text. SharedPrefs therefore changes the value when it stores it.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences(SharedPrefs.FILE, 0).getString("user_password", "").contains("secret1"));
        assertEquals(suc.getString(R.string.bind_whatsapp), ((TextView) bind.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Bind", ((TextView) bind.findViewById(R.id.btn_no)).getText().toString());
        // On this popup the "Bind" label is on btn_no. Tapping it opens BindingActivity.
        bind.findViewById(R.id.btn_no).performClick();
        assertEquals("com.talvilix.app.ui.other.account.BindingActivity", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        suc.findViewById(R.id.btn_confirm).performClick();
        assertTrue(suc.isFinishing());
        // Confirm finishes the result screen with result code 4. Handing that code back to
        // WithdrawActivity makes it finish as well.
        assertEquals(4, shadowOf(suc).getResultCode());
        shadowOf(activity).receiveResult(result, 4, null);
        assertTrue(activity.isFinishing());

        // The next withdrawal is paid by fingerprint with the kept password.
        WithdrawActivity again = open();
        confirm(again, "1000");
        dialogView(R.id.btn_go).performClick();
        assertEquals(View.VISIBLE, dialogView(R.id.ll_pwd).getVisibility());
        // With a password kept, the popup offers the fingerprint icon, and a tap pays without
        // typing the password.
        dialogView(R.id.iv_fingerprint).performClick();
        // (the binding screen opened above for a result is still in Robolectric's list of such starts)
        TestBackend.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(again).getNextStartedActivityForResult();
            return next != null && next.intent.getComponent().getClassName().equals(WithdrawSucActivity.class.getName());
        });
        // The second withdrawal takes 1000 from the 3500 left: 2500.00.
        assertEquals("2500.00", information().getCashable_amount());
    }
}
