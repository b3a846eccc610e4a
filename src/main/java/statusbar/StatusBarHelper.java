/*
 * Configures status and navigation bar colors for an activity window and delegates icon tone and
 * layout flags to StatusBarDarkModeHelper. Below API 23, when dark icons are requested, it instead
 * uses a translucent status bar with a tagged placeholder view, because the light-status-bar flag
 * is unavailable there.
 */
package statusbar;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import user.UserManager;

/**
 * 沉浸式状态栏工具类
 *
 */
public final class StatusBarHelper {

    /**
     * 设置状态栏与导航栏颜色；Android 6.0 以下且需要暗色图标时改用占位视图
     *
     * @param activity              目标页面 {@link Activity}
     * @param backgroundColor       状态栏颜色
     * @param navigationColor       导航栏颜色
     * @param isNeedDarkStatusBar   是否为白色状态栏亮色模式
     */
    public static void applyStatusBar(AppCompatActivity activity, int backgroundColor, int navigationColor, boolean isNeedDarkStatusBar) {
        // Any exception, including one from requestFeature after content is set, is printed, and
        // the color calls below are skipped.
        try {
            final Window window = activity.getWindow();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && isNeedDarkStatusBar) {
                addFakeStatusBarView(activity);
            } else {
                // Window.requestFeature must run before the content view is set, so this path
                // requires calling applyStatusBar before setContentView.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Both bars are passed as light. A TRANSPARENT background lays content out
                // full-screen under the status bar; any other color takes the non-transparent
                // handling.
                StatusBarDarkModeHelper.setStatusBarDarkMode(activity, false,
                        false, backgroundColor == Color.TRANSPARENT, isNeedDarkStatusBar);
                // Without this flag, the window does not apply setStatusBarColor and
                // setNavigationBarColor.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            window.setStatusBarColor(backgroundColor);
            window.setNavigationBarColor(navigationColor);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 设置半透明状态栏，并在状态栏位置添加透明的占位视图
     *
     * @param activity {@link Activity}
     */
    public static void addFakeStatusBarView(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Window window = activity.getWindow();
        // The tag lookup stops repeated calls from adding a second placeholder; an existing view
        // is only recolored.
        View view = window.getDecorView().findViewWithTag("TAG_FAKE_STATUS_BAR_VIEW");
        if (view == null) {
            view = new View(activity);
            int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            // Height comes from the platform status_bar_height dimension. If the resource is
            // missing or resolves to 0, 26dp is used instead.
            int height = (resourceId > 0) ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height == 0 ? UserManager.dpToPx(activity, 26.0F) : height);
            params.gravity = Gravity.TOP;
            view.setLayoutParams(params);
            view.setVisibility(View.VISIBLE);
            view.setTag("TAG_FAKE_STATUS_BAR_VIEW");
            ((ViewGroup) window.getDecorView()).addView(view);
        }
        view.setBackgroundColor(Color.TRANSPARENT);
    }

}
