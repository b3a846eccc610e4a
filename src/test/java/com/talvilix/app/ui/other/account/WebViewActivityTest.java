/*
 * Tests the web page screens. appInit first loads the page addresses the server sends at start.
 * The screen opens a page chosen by the type extra, and the VIP page gets the user's token. It
 * registers itself as the page's "android" script object, keeps links inside its view and walks
 * back through the page history before it closes. A second test follows the FAQ screen's bridge:
 * the script is injected when the page finishes, the message queue is fetched, and a handler call
 * opens the messenger and answers the page's callback.
 */
package com.talvilix.app.ui.other.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.splash.mv.SplashViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;
import java.util.List;

import io.intercom.android.sdk.Intercom;
import nc.SharedPrefs;
import user.UserManager;

/** The web pages (FAQ, VIP, privacy, agreement) and the FAQ page with its JavaScript bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    /** The page addresses come from the server at start, as the splash screen keeps them. */
    @Before
    public void appInit() {
        new SplashViewModel().loadAppInit();
        // Waits until vip_url is saved; an empty value means the init data has not arrived yet.
        TestBackend.waitFor(() -> !"".equals(SharedPrefs.getSharedValue("vip_url", "")));
    }

    private static WebViewActivity open(int type) {
        // The type extra selects the page: 0 FAQ, 1 VIP, 2 privacy, 3 agreement, as checked below.
        return Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    private static ShadowWebView web(WebView view) {
        return shadowOf(view);
    }

    @Test
    public void eachTypeLoadsItsPage() {
        TestBackend.loggedIn();
        String base = TestBackend.server.baseUrl();
        WebViewActivity vip = open(1);
        // Only the VIP page has the token appended as a query parameter.
        assertEquals(base + "h5/vip?token=" + UserManager.getInstance().getToken(), web(vip.binding.webView).getLastLoadedUrl());
        assertEquals("VIP", vip.binding.titleText.getText().toString());
        WebViewActivity faq = open(0);
        assertEquals(base + "h5/faq", web(faq.binding.webView).getLastLoadedUrl());
        assertEquals("Q & A", faq.binding.titleText.getText().toString());
        assertEquals(base + "h5/privacy", web(open(2).binding.webView).getLastLoadedUrl());
        assertEquals(base + "h5/agreement", web(open(3).binding.webView).getLastLoadedUrl());

        // The page's script reaches the screen as "android".
        assertSame(faq, web(faq.binding.webView).getJavascriptInterface("android"));
        // Calls the bridge method as the page would; it shows the toast "Android".
        faq.toChange();
        assertEquals("Android", ShadowToast.getTextOfLatestToast());

        // A link opens inside; back returns through the pages, then closes the screen.
        WebViewClient client = web(faq.binding.webView).getWebViewClient();
        // Returning true means the client handled the link by loading it in the same view.
        assertTrue(client.shouldOverrideUrlLoading(faq.binding.webView, base + "h5/vip"));
        assertEquals(base + "h5/vip", web(faq.binding.webView).getLastLoadedUrl());
        // Simulated history: with a page to go back to, back moves one page and leaves the screen
        // open.
        web(faq.binding.webView).setCanGoBack(true);
        faq.findViewById(R.id.iv_back).performClick();
        assertEquals(1, web(faq.binding.webView).getGoBackInvocations());
        assertFalse(faq.isFinishing());
        // With no history left, back finishes the screen.
        web(faq.binding.webView).setCanGoBack(false);
        faq.findViewById(R.id.iv_back).performClick();
        assertTrue(faq.isFinishing());
    }

    @Test
    public void faqPageCallsTheMessengerThroughTheBridge() throws Exception {
        WebViewQAActivity activity = Robolectric.buildActivity(WebViewQAActivity.class).setup().get();
        WebView view = activity.binding.webView;
        String faq = TestBackend.server.baseUrl() + "h5/faq";
        assertEquals(faq, web(view).getLastLoadedUrl());
        assertEquals("Q & A", activity.binding.titleText.getText().toString());

        // The loaded page gets the bridge script.
        WebViewClient client = web(view).getWebViewClient();
        // Replays the page load so the client injects its bridge script when the page finishes.
        client.onPageStarted(view, faq, null);
        client.onPageFinished(view, faq);
        // The script is injected by loading a javascript: address, so it becomes the last loaded
        // URL.
        assertTrue(web(view).getLastLoadedUrl().startsWith("javascript:(function () {"));
        assertTrue(web(view).getLastLoadedUrl().contains("window.WebViewJavascriptBridge = {callHandler: callHandler};"));

        // The page calls "iosRegisterHandler": the queue is fetched, the handler opens the
        // messenger and its answer goes back to the page's callback.
        List<String> asked = Intercom.client().asked;
        int before = asked.size();
        // The page signals queued messages with this address, and the app answers by evaluating
        // fetchQueue().
        assertTrue(client.shouldOverrideUrlLoading(view, "yy://__QUEUE_MESSAGE__/"));
        assertTrue(web(view).getLastEvaluatedJavascript().contains("fetchQueue()"));
        // One message for iosRegisterHandler, with null data and callback id cb_1.
        String queue = "[{\"handlerName\":\"iosRegisterHandler\",\"data\":null,\"callbackId\":\"cb_1\"}]";
        // The page returns its queue URL-encoded in the path after fetchQueue/.
        assertTrue(client.shouldOverrideUrlLoading(view, "yy://return/fetchQueue/" + URLEncoder.encode(queue, "UTF-8")));
        assertEquals("displayMessenger", asked.get(asked.size() - 1));
        // The handler opened the messenger exactly once.
        assertEquals(before + 1, asked.size());
        // The reply is a JSON string embedded in the script, so its quotes are escaped and carry
        // responseId cb_1.
        assertTrue(web(view).getLastEvaluatedJavascript(), web(view).getLastEvaluatedJavascript().contains("\\\"responseId\\\":\\\"cb_1\\\""));
    }
}
