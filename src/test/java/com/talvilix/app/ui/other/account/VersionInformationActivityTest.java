/*
 * Opens the version screen, checks the app name and version text it shows, and confirms that the
 * back button finishes it.
 */
package com.talvilix.app.ui.other.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.talvilix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The version screen: the app's name and installed version; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class VersionInformationActivityTest {

    @Test
    public void showsTheAppNameAndVersion() {
        VersionInformationActivity screen = Robolectric.buildActivity(VersionInformationActivity.class).setup().get();
        assertEquals("Talvilix", ((TextView) screen.findViewById(R.id.tv_app_name)).getText().toString());
        // The expected text is the fixed string "Version 1.0".
        assertEquals("Version 1.0", ((TextView) screen.findViewById(R.id.tv_version)).getText().toString());
        screen.findViewById(R.id.action_back_btn).performClick();
        assertTrue(screen.isFinishing());
    }
}
