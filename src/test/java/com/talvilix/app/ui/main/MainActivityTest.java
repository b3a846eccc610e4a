/*
 * Builds MainActivity under Robolectric against the test backend and checks its bottom navigation
 * and the guide dialogs of the home and wallet tabs. tab() clicks a navigation item and idles the
 * main looper, so fragment changes are applied before any assertion. shown() requires exactly one
 * visible fragment. guide() picks the latest guide dialog among all shown ones. One test reaches
 * MainTwoActivity through its ARouter path.
 */
package com.talvilix.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.main.account.AccountFragment;
import com.talvilix.app.ui.main.finder.FinderFragment;
import com.talvilix.app.ui.main.home.HomeFragment;
import com.talvilix.app.ui.main.wallet.WalletFragment;
import com.talvilix.app.widget.dialog.HomeMaskingDialog;
import com.talvilix.app.widget.dialog.WalletMaskingDialog;
import com.yihua.common.bean.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccountBinding2;
import nc.SharedPrefs;

/** The main screen: the bottom navigation over the four tabs, and the guides of the home and wallet tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Makes sure the backend is up before any test here talks to it.
        TestBackend.server();
    }

    /** Clicks the tab's item in the bottom navigation. */
    private static void tab(MainActivity main, int index) {
        // The item's view is looked up by its menu item id inside bottomNav, so the click runs the
        // same listener a tap would.
        main.binding.bottomNav.findViewById(main.binding.bottomNav.getMenu().getItem(index).getItemId()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(MainActivity main) {
        List<Fragment> visible = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                visible.add(fragment);
            }
        }
        // Fails when a switch leaves no fragment visible, or leaves the previous one visible
        // beside the new one.
        assertEquals(1, visible.size());
        return visible.get(0);
    }

    /** The guide shown last: the loading dialog of the tabs may show after it. */
    private static Dialog guide() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walking back from the end returns the most recent guide and passes over a loading dialog
        // shown after it. It returns null when no guide has been shown.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof HomeMaskingDialog || shown.get(i) instanceof WalletMaskingDialog) {
                return shown.get(i);
            }
        }
        return null;
    }

    @Test
    public void eachTabOpensItsFragment() {
        // Logging in first makes the main screen start with a user.
        TestBackend.loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main) instanceof HomeFragment);
        Class<?>[] tabs = {HomeFragment.class, FinderFragment.class, WalletFragment.class, AccountFragment.class};
        // Going from the last tab down means the first click already leaves home, the starting
        // fragment, so every click changes the tab.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tab(main, i);
            assertSame(tabs[i], shown(main).getClass());
            assertTrue(main.binding.bottomNav.getMenu().getItem(i).isChecked());
        }
    }

    @Test
    public void selectTabAfterALoginShowsThatTabForTheNewLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(main, MainActivity.instance);
        // The loading dialog is shown at start, and the test waits for it to close so the later
        // steps run after the initial load.
        assertTrue(ShadowDialog.getShownDialogs().contains(main.loadingDialog));
        TestBackend.waitFor(() -> !main.loadingDialog.isShowing());
        UserInfo user = TestBackend.loggedIn();
        // Selecting a tab through the instance after a new login checks the fourth item and shows
        // the account fragment.
        MainActivity.instance.selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.binding.bottomNav.getMenu().getItem(3).isChecked());
        AccountFragment account = (AccountFragment) shown(main);
        // The account fragment fills in the new user's name asynchronously, so this waits until
        // orderDoneText holds it.
        TestBackend.waitFor(() -> user.getUsername().contentEquals(((AccountBinding2) account.binding).orderDoneText.getText()));
    }

    @Test
    public void guidesShowUntilClosedWithTheirButton() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog home = guide();
        assertTrue(home instanceof HomeMaskingDialog && home.isShowing());
        // its button shows with the last step only
        assertFalse(home.findViewById(R.id.btn_marking_cancel).isShown());
        // The three next buttons and then the cancel button are clicked in that order, which walks
        // the guide to its last step and closes it.
        for (int id : new int[]{R.id.iv_next1, R.id.iv_next2, R.id.iv_next3, R.id.btn_marking_cancel}) {
            home.findViewById(id).performClick();
        }
        assertFalse(home.isShowing());
        // The default of true makes a missing write fail, so the closing button must have stored
        // false under masking_home.
        assertEquals(false, SharedPrefs.getSharedValue("masking_home", true));

        tab(main, 2);
        Dialog wallet = guide();
        assertTrue(wallet instanceof WalletMaskingDialog && wallet.isShowing());
        // Closed with back, the wallet guide stays the latest guide while the home tab is shown.
        // Returning to the wallet tab then shows a new wallet guide.
        wallet.onBackPressed();
        assertFalse(wallet.isShowing());
        tab(main, 0);
        assertSame(wallet, guide());
        tab(main, 2);
        assertTrue(guide() instanceof WalletMaskingDialog && guide() != wallet);

        Robolectric.buildActivity(MainActivity.class).setup();
        // A second main screen shows no home guide, because masking_home is now false.
        assertFalse(guide() instanceof HomeMaskingDialog);
    }

    @Test
    public void mainTwoRouteShowsItsScreen() {
        // Navigating by the route path starts MainTwoActivity, whose intent is taken from the
        // application shadow.
        ARouter.getInstance().build("/main/MainTwoActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainTwoActivity two = Robolectric.buildActivity(MainTwoActivity.class, intent).setup().get();
        assertTrue(two.binding.searchIcon.isShown() && two.binding.scrollContent.isShown());
        two.binding.titleText.performClick();
        // Clicking the title puts a value into the view model's clickEvent.
        assertNotNull(two.viewModel.clickEvent.getValue());
    }
}
