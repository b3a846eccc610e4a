/*
 * Logs in a fresh account, starts MainActivity and waits until the home tab has cards and the
 * wallet tab has a balance. It then posts two events through UserManager.postEvent. HomeEvent
 * 1008, sent after storing a "home_pin" category, must move that category's card to the top of the
 * home list. WalletEvent 1001, sent after an order is added on the server, must make the wallet
 * reload its trade count and tips text.
 */
package com.talvilix.app.event;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.talvilix.app.TestBackend;
import com.talvilix.app.bean.main.HomeCardBean;
import com.talvilix.app.ui.main.MainActivity;
import com.talvilix.app.ui.main.home.HomeFragment;
import com.talvilix.app.ui.main.wallet.WalletFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiService;
import app.databinding.WalletBindingBase;
import app.net.http.ApiClient;
import nc.SharedPrefs;
import nc.SignedFormBuilder;
import user.UserManager;

import static org.robolectric.Shadows.shadowOf;

/** The in-app events reach the main screen's home and wallet tabs. */
@RunWith(RobolectricTestRunner.class)
public class InAppEventsTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    @Test
    public void homeReordersOnAPinAndWalletReloadsAfterAWithdrawal() {
        String token = TestBackend.loggedIn().getToken();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home is at index 0 of the main screen's fragments, and the wallet is at index 2.
        HomeFragment home = (HomeFragment) main.fragments[0];
        WalletFragment wallet = (WalletFragment) main.fragments[2];
        // Both tabs load from the server. More than one card is needed so that moving the last
        // card to the top can be seen.
        TestBackend.waitFor(() -> home.displayCards.size() > 1 && wallet.balance != null);

        // a category pinned on its details page moves to the top of the home list
        List<?> cards = home.cardAdapter.getData();
        String last = ((HomeCardBean) cards.get(cards.size() - 1)).getCategory_id();
        SharedPrefs.putSharedValue("home_pin", last);
        UserManager.postEvent(new HomeEvent(1008));
        // Idling the main looper lets the event's handling run before the order is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(last, ((HomeCardBean) home.cardAdapter.getData().get(0)).getCategory_id());

        // the wallet shows what changed on the server once told to
        Map<String, String> order = new LinkedHashMap<>();
        order.put("token", token);
        order.put("images", "https://example.com/card.jpg");
        // The order goes straight to the server, so the wallet only learns of it through the
        // event; blockingFirst waits until it is stored.
        ApiClient.getInstance().retrofit.create(ApiService.class).addOrder(SignedFormBuilder.build(order)).blockingFirst();
        UserManager.postEvent(new WalletEvent(1001, "数据刷新", ""));
        // The reload is another network call, so the test waits instead of idling once. A fresh
        // account with one order has a trade count of "1".
        TestBackend.waitFor(() -> "1".equals(wallet.balance.getDealing_cnt()));
        assertEquals("Trades in progress(1)", ((WalletBindingBase) wallet.binding).tipsIdText.getText().toString());
    }
}
