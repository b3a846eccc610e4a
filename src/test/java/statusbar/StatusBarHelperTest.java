/*
 * Builds screens under Robolectric and reads back the status bar colour, navigation bar colour and
 * system UI flags their windows end up with. The login activity goes through setup() to a resumed
 * state, while the masking dialog is shown over a bare Activity and checked on that activity's
 * window.
 */
package statusbar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.login.activity.LoginSelectActivity;
import com.talvilix.app.widget.dialog.HomeMaskingDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The status bar as the screens set it: transparent over the content, with dark or light icons. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarHelperTest {

    /**
     * These two layout flags let content draw under the status bar; each expected value adds an
     * icon flag to them.
     */
    private static final int OVER_CONTENT = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    @BeforeClass
    public static void startBackend() {
        // Called once before the tests, ahead of any activity being created.
        TestBackend.server();
    }

    @Test
    public void screensGetATransparentBarWithTheIconsTheyAskFor() {
        Window login = Robolectric.buildActivity(LoginSelectActivity.class).setup().get().getWindow();
        assertEquals(Color.TRANSPARENT, login.getStatusBarColor());
        assertEquals(Color.WHITE, login.getNavigationBarColor());
        // The light-status-bar flag asks the system for dark icons.
        assertEquals(OVER_CONTENT | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, login.getDecorView().getSystemUiVisibility());

        // the home guide asks for dark icons over the screen
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog's effect is read from the host activity's decor view, not from the dialog's
        // own window.
        new HomeMaskingDialog(activity).show();
        assertEquals(OVER_CONTENT | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, activity.getWindow().getDecorView().getSystemUiVisibility());
    }
}
