/*
 * Robolectric tests of two click paths. The first drives a LoadingView's error state and a kind-2
 * ClickDispatcher on two plain layouts. The second hands TradingActivity a picker result under
 * request code 188, lays out its grid and clicks the first cell. TestBackend is started once for
 * the whole class.
 */
package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.other.home.TradingActivity;
import com.talvilix.app.widget.LoadingView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** The click dispatcher's own kinds: the list's retry text, the pay-password switch, a picked image. */
@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {

    @BeforeClass
    public static void startBackend() {
        // This runs once before any test in the class.
        TestBackend.server();
    }

    @Test
    public void retryTextAndLayoutSwitch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingView loading = new LoadingView(activity, null);
        AtomicBoolean retried = new AtomicBoolean();
        loading.setOnRetryClickListener(v -> retried.set(true));
        loading.showError();
        // After showError, clicking the text runs the retry listener, and the loading view ends up
        // GONE.
        loading.textView.performClick();
        assertTrue(retried.get());
        assertEquals(View.GONE, loading.getVisibility());

        LinearLayout shown = new LinearLayout(activity);
        LinearLayout hidden = new LinearLayout(activity);
        shown.setVisibility(View.GONE);
        // Kind 2 gets the layout to show first and the one to hide second; clicking shows the
        // first and hides the second.
        new ClickDispatcher(shown, hidden, 2).onClick(shown);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.GONE, hidden.getVisibility());
    }

    @Test
    public void tappingAPickedImageOpensItsPreview() {
        TradingActivity activity = Robolectric.buildActivity(TradingActivity.class).setup().get();
        LocalMedia image = LocalMedia.create();
        image.setPath("/sdcard/card.jpg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(image);
        // putIntentResult builds the result intent the picker would return, so the activity's
        // code-188 branch receives one picked image.
        activity.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        RecyclerView grid = activity.binding.listView;
        // Without a measure and layout pass the RecyclerView creates no holders, and
        // findViewHolderForAdapterPosition would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1000);
        TestBackend.forgetClicks();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        // Position 0 is the picked image, not the add cell, so the click opens the selector's
        // preview screen.
        assertEquals("com.luck.picture.lib.basic.PictureSelectorTransparentActivity", preview.getComponent().getClassName());
    }
}
