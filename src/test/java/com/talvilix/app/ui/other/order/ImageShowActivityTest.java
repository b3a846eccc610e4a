/*
 * A Robolectric test of the picture viewer: it loads an image url from the test backend, saves it
 * when the title is tapped, and finishes at once when no url is given.
 */
package com.talvilix.app.ui.other.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import com.talvilix.app.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The picture of a refused card, loaded full size and saved to the gallery by tapping the title. */
@RunWith(RobolectricTestRunner.class)
public class ImageShowActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    @Test
    public void thePictureLoadsAndTappingTheTitleSavesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageShowActivity.class)
                .putExtra("imageUrl", TestBackend.server().baseUrl() + "img/card2.png");
        ImageShowActivity activity = Robolectric.buildActivity(ImageShowActivity.class, intent).setup().get();
        // Loading is asynchronous, so the test waits until the view holds a BitmapDrawable.
        TestBackend.waitFor(() -> activity.binding.thumbnailImage.getDrawable() instanceof BitmapDrawable);

        activity.binding.titleText.performClick();
        // Saving also finishes off the main thread, so the test waits for a toast before reading
        // it.
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Save successfully!", ShadowToast.getTextOfLatestToast());

        // Without the "imageUrl" extra the screen finishes during setup.
        ImageShowActivity empty = Robolectric.buildActivity(ImageShowActivity.class).setup().get();
        assertTrue(empty.isFinishing());
    }
}
