package statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;

/**
 * The screens' status-bar calls, over StatusBarHelper and StatusBarDarkModeHelper, and the lookup
 * of an image by the name the server gives (a bank's logo, a country's flag, an avatar). As an
 * IntercomStatusCallback it receives the outcome of registering the user with the help desk.
 */
public class StatusBarUtils implements IntercomStatusCallback {

    /** A transparent status bar over the screen, with dark icons when darkFont. */
    public static void applyStatusBar(AppCompatActivity activity, boolean darkFont) {
        StatusBarHelper.applyStatusBar(activity, Color.TRANSPARENT, Color.WHITE, darkFont);
    }

    /** A transparent status bar over the screen, with dark icons when darkFont (as applyStatusBar asks for them). */
    public static void setStatusBarMode(Activity activity, boolean darkFont) {
        StatusBarDarkModeHelper.setStatusBarDarkMode(activity, false, false, true, darkFont);
    }

    public static void setStatusBarStyle(Activity activity, boolean darkFont) {
        setStatusBarMode(activity, darkFont);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static void setStatusBarDarkFont(Activity activity, boolean darkFont) {
        StatusBarDarkModeHelper.setStatusBarDarkMode(activity, darkFont, false, false, darkFont);
    }

    /** The drawable (or else mipmap) of that name, or 0 when the app has none. */
    public static int getDrawableId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static int getResourceIdByName(Context context, String name) {
        return getDrawableId(context, name);
    }

    public static int getResourceId(Context context, String name) {
        return getDrawableId(context, name);
    }

    public static int getImageResId(Context context, String name) {
        return getDrawableId(context, name);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(IntercomError error) {
    }
}
