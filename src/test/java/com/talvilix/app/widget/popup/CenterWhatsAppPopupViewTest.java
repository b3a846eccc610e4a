/*
 * Tests CenterWhatsAppPopupView directly, with a pop-up config built in code and shown on a bare
 * Activity. The jump type and URL decide where a tap on its picture leads: a logged-out tap starts
 * nothing, type 1 with "whatsapp" opens BindingActivity, and type 2 opens WebViewActivity with the
 * URL.
 */
package com.talvilix.app.widget.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talvilix.app.R;
import com.talvilix.app.TestBackend;
import com.talvilix.app.bean.main.PopConfigBean;
import com.talvilix.app.ui.other.account.BindingActivity;
import com.talvilix.app.ui.other.account.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The WhatsApp pop-up, through its own public calls (no screen shows it): its picture leads on. */
@RunWith(RobolectricTestRunner.class)
public class CenterWhatsAppPopupViewTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    private static Intent tapPicture(int jumpType, String url) {
        PopConfigBean config = new PopConfigBean();
        // DataBean is an inner class, so it needs an instance of the outer PopConfigBean to be
        // created.
        PopConfigBean.DataBean data = config.new DataBean();
        data.setJump_type(jumpType);
        data.setUrl(url);
        config.setData(data);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CenterWhatsAppPopupView popup = new CenterWhatsAppPopupView(activity, config, null);
        popup.show();
        popup.findViewById(R.id.iv_bg).performClick();
        // Returns the next activity the application started, or null if the tap started none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pictureOpensWhatsAppBindingOrTheLinkWhenLoggedIn() {
        // Before logging in, tapping the picture starts no screen.
        assertNull(tapPicture(1, "whatsapp"));

        TestBackend.loggedIn();
        Intent binding = tapPicture(1, "whatsapp");
        assertEquals(BindingActivity.class.getName(), binding.getComponent().getClassName());
        // The binding screen receives type 1.
        assertEquals(1, binding.getIntExtra("type", 0));
        Intent page = tapPicture(2, "https://example.com/offer");
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/offer", page.getStringExtra("url"));
    }
}
