/*
 * Robolectric tests of the wallet tab of MainActivity, run against the test backend. openWalletTab
 * builds MainActivity, selects the wallet item and idles the main looper before taking the
 * fragment at index 2. Tests seed sales, bank cards or accounts through WithdrawActivityTest
 * helpers or the API client, then check the balance texts, masking, which wallet screens the
 * controls start, the redirect to setting a password, and the first-visit guide. wallet.binding is
 * cast to WalletBindingBase to reach its views.
 */
package com.talvilix.app.ui.main.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.main.MainActivity;
import com.talvilix.app.ui.other.wallet.AmountChangeDetailsActivity;
import com.talvilix.app.ui.other.wallet.DealingActivity;
import com.talvilix.app.ui.other.wallet.RewardActivity;
import com.talvilix.app.ui.other.wallet.WithdrawActivity;
import com.talvilix.app.ui.other.wallet.WithdrawActivityTest;
import com.talvilix.app.ui.other.wallet.WithdrawGainDetailsActivity;
import com.talvilix.app.widget.dialog.WalletMaskingDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import app.api.ApiService;
import app.databinding.WalletBindingBase;
import app.net.http.ApiClient;
import nc.SharedPrefs;
import nc.SignedFormBuilder;
import user.UserManager;

/** The wallet tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WalletFragmentTest {

    @BeforeClass
    public static void backend() {
        TestBackend.server();
    }

    private static WalletFragment openWalletTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNav.setSelectedItemId(R.id.navigation_wallet);
        // Idling runs the posted tab change before the fragment is read from fragments.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (WalletFragment) main.fragments[2];
    }

    private static ApiService api() {
        return ApiClient.getInstance().retrofit.create(ApiService.class);
    }

    private static Intent next() {
        // Each call takes one intent off the application shadow's queue of started activities.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsBalanceAndRecentRecordsAndOpensTheWalletScreens() {
        TestBackend.loggedIn();
        // One sale of 5000 and one bank card give a balance of (₦)5,000.00 and one record.
        WithdrawActivityTest.sell(5000);
        WithdrawActivityTest.addCard("11", "0123456789", "ADA OBI");
        WalletFragment wallet = openWalletTab();
        WalletBindingBase binding = (WalletBindingBase) wallet.binding;
        // Waits for both the balance text and the single record, which arrive separately.
        TestBackend.waitFor(() -> binding.tipsPhoneText.getText().length() > 0 && wallet.adapter.getData().size() == 1);
        assertEquals("(₦)5,000.00", binding.tipsPhoneText.getText().toString());
        assertTrue(binding.tipsText.getText().toString().startsWith("(₦)5"));
        assertEquals("Trades in progress(0)", binding.tipsIdText.getText().toString());
        assertEquals("Sell gift cards", wallet.adapter.getData().get(0).getName());

        // The eye masks both amounts and shows them again.
        binding.cityIcon.performClick();
        assertEquals("****", binding.tipsPhoneText.getText().toString());
        binding.cityIcon.performClick();
        assertEquals("(₦)5,000.00", binding.tipsPhoneText.getText().toString());

        binding.cityText.performClick();
        Intent withdraw = next();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        binding.bondedPhoneText.performClick();
        assertEquals(AmountChangeDetailsActivity.class.getName(), next().getComponent().getClassName());
        binding.tipsIdText.performClick();
        assertEquals(DealingActivity.class.getName(), next().getComponent().getClassName());
        binding.layout1.performClick();
        assertEquals(RewardActivity.class.getName(), next().getComponent().getClassName());
        RecyclerView list = binding.recordList;
        // Measures and lays the list out by hand, so it has a child view to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        Intent detail = next();
        assertEquals(WithdrawGainDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(wallet.adapter.getData().get(0).getLog_id(), detail.getStringExtra("log_id"));

        // After a withdrawal the tab shows the lower balance.
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class, withdraw).setup().get();
        TestBackend.waitFor(() -> activity.withdrawInformation != null);
        WithdrawActivityTest.confirm(activity, "1500");
        // The first btn_go brings up the password field and the second submits it; the balance
        // then drops to 5000 − 1500 = 3500, polled because the tab updates asynchronously.
        WithdrawActivityTest.dialogView(R.id.btn_go).performClick();
        ((EditText) WithdrawActivityTest.dialogView(R.id.et_password)).setText("secret1");
        WithdrawActivityTest.dialogView(R.id.btn_go).performClick();
        TestBackend.waitFor(() -> binding.tipsPhoneText.getText().toString().equals("(₦)3,500.00"));
    }

    @Test
    public void withdrawAsksForALoginPasswordFirstWhenTheAccountHasNone() {
        // An account made by a Facebook sign-up has no login password.
        String id = "fb" + UUID.randomUUID();
        Map<String, String> social = new LinkedHashMap<>();
        social.put("social_id", id);
        api().loginWithFacebook(SignedFormBuilder.build(social)).blockingFirst();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("username", id + "@example.com");
        params.put("country_id", "1");
        params.put("social_id", id);
        params.put("social_type", "facebook");
        params.put("device_no", "test");
        // Makes the newly registered user the logged-in user before the tab is built.
        UserManager.getInstance().setUserInfo(api().register(SignedFormBuilder.build(params)).blockingFirst().getData());
        WalletFragment wallet = openWalletTab();
        ((WalletBindingBase) wallet.binding).cityText.performClick();
        assertEquals("com.talvilix.app.ui.other.account.SetPasswordActivity", next().getComponent().getClassName());
    }

    @Test
    public void firstVisitShowsTheGuideUntilItIsClosed() {
        TestBackend.loggedIn();
        openWalletTab();
        WalletMaskingDialog guide = (WalletMaskingDialog) ShadowDialog.getLatestDialog();
        // Three next clicks reach the last guide step, where the cancel button is visible.
        guide.ivNext1.performClick();
        guide.ivNext2.performClick();
        guide.ivNext3.performClick();
        assertEquals(View.VISIBLE, guide.btnMarkingCancel.getVisibility());
        guide.btnMarkingCancel.performClick();
        assertFalse(guide.isShowing());
        // The default passed in is true, so reading false shows the guide stored the flag when
        // closed.
        assertFalse((boolean) SharedPrefs.getSharedValue("masking_wallet", true));
    }
}
