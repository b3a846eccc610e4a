/*
 * Sets status-bar icon tone and window layout flags across ROM variants. setStatusBarDarkMode
 * detects the ROM type once and caches it in the static RomUtils.romType. Depending on that type,
 * it either calls applyDarkSystemUi directly or combines applyLightSystemUi with a reflective
 * ROM-specific window flag. When that reflection fails, it falls back to applyDarkSystemUi. Both
 * apply methods replace the decor view's whole system UI visibility value rather than adding to
 * it, so the last call wins.
 */
package statusbar;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏略色调助手
 *
 */
public final class StatusBarDarkModeHelper {

    /**
     * 按状态栏与导航栏的组合设置 decorView 的布局标志
     *
     * @param activity {@link Activity}
     */
    public static void applyLightSystemUi(Activity activity, boolean isNeedDarkStatusBar, boolean isNeedDarkNavigationBar) {
        // Each branch replaces the full flag set, which also drops any light-status-bar flag set
        // earlier. When both bars are dark, only LAYOUT_STABLE is kept, so content is laid out
        // below the status bar. A light status bar adds LAYOUT_FULLSCREEN, so content extends
        // under it.
        if (isNeedDarkStatusBar && isNeedDarkNavigationBar) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!isNeedDarkStatusBar && !isNeedDarkNavigationBar) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!isNeedDarkStatusBar && isNeedDarkNavigationBar) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 通过 systemUiVisibility 设置布局标志，Android 6.0 以上可切换为暗色状态栏图标
     *
     * @param activity            {@link Activity}
     * @param needTransparent     是否透明
     * @param isNeedToChangeIcons 是否使用暗色状态栏图标
     */
    public static void applyDarkSystemUi(Activity activity, boolean isNeedDarkStatusBar, boolean isNeedDarkNavigationBar, boolean needTransparent, boolean isNeedToChangeIcons) {
        // Any exception from the window calls is swallowed, leaving the flags as they were.
        try {
            // When transparent, the layout choice matches applyLightSystemUi, plus
            // LIGHT_STATUS_BAR for dark icons. That flag exists only from API 23 (M), so older
            // devices get the layout flags alone.
            if (needTransparent) {
                Window window = activity.getWindow();
                //noinspection ConstantConditions
                if (isNeedDarkStatusBar && isNeedDarkNavigationBar) {
                    if (isNeedToChangeIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!isNeedDarkStatusBar && !isNeedDarkNavigationBar) {
                    if (isNeedToChangeIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!isNeedDarkStatusBar && isNeedDarkNavigationBar) {
                    if (isNeedToChangeIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
            } else {
                // When not transparent, the value is replaced by just LIGHT_STATUS_BAR or by 0.
                // This also clears any layout-fullscreen flag left by an earlier call.
                View decorView = activity.getWindow().getDecorView();
                if (isNeedToChangeIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decorView.setSystemUiVisibility(0);
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * 根据 ROM 类型（MIUI、Flyme、其他）做不同处理，最后调用 {@link #applyLightSystemUi(Activity, boolean, boolean)} 或 {@link #applyDarkSystemUi(Activity, boolean, boolean, boolean, boolean)}
     *
     * @param activity            {@link Activity}
     * @param isNeedDarkStatusBar   是否为白色状态栏亮色模式
     * @param isNeedDarkNavigationBar 是否为白色导航栏
     * @param needTransparent     状态栏是否透明
     * @param isNeedToChangeIcons 是否使用暗色状态栏图标
     */
    public static void setStatusBarDarkMode(final Activity activity, final boolean isNeedDarkStatusBar, final boolean isNeedDarkNavigationBar, boolean needTransparent, boolean isNeedToChangeIcons) {
        // ROM 类型只检测一次：1 为 MIUI，2 为 Flyme，3 为其他
        Integer cachedType = RomUtils.romType;
        int romType;
        // Detection runs only while RomUtils.romType is null; every later call reuses the stored
        // type.
        if (cachedType != null) {
            romType = cachedType;
        } else {
            String miuiVersionName = RomUtils.getMiuiVersionName();
            boolean isMiui;
            if (!TextUtils.isEmpty(miuiVersionName)) {
                try {
                    // A version name that fails to parse counts as not type 1, so detection moves
                    // on to the RomUtils.getFlymeVersion check.
                    isMiui = RomUtils.parseVersion(miuiVersionName) >= 4;
                } catch (Exception e) {
                    e.printStackTrace();
                    isMiui = false;
                }
            } else {
                isMiui = false;
            }
            // For example, a version name parsing to 9 gives type 1. An empty name with
            // getFlymeVersion returning 6 gives type 2. Both below 4 give type 3.
            if (isMiui) {
                romType = RomUtils.romType = 1;
            } else if (RomUtils.getFlymeVersion() >= 4) {
                romType = RomUtils.romType = 2;
            } else {
                romType = RomUtils.romType = 3;
            }
        }
        switch (romType) {
            case 1:
                // The version is parsed again here rather than cached. A failed parse leaves 0 and
                // takes the below-7 path.
                int versionCode = 0;
                final String versionName = RomUtils.getMiuiVersionName();
                if (!TextUtils.isEmpty(versionName)) {
                    try {
                        versionCode = RomUtils.parseVersion(versionName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // From version 7, the platform LIGHT_STATUS_BAR flag is used directly. Below that,
                // the window's setExtraFlags method sets the icon tone.
                if (versionCode >= 7) {
                    applyDarkSystemUi(activity, isNeedDarkStatusBar, isNeedDarkNavigationBar, needTransparent, isNeedToChangeIcons);
                } else {
                    // When not transparent, both arguments become true, so only LAYOUT_STABLE is
                    // set and content stays below the status bar.
                    applyLightSystemUi(activity, isNeedDarkStatusBar || !needTransparent, isNeedDarkNavigationBar || !needTransparent);
                    Window window = activity.getWindow();
                    Class clazz = window.getClass();
                    Class layoutParamsClass;
                    try {
                        layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
                        Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                        // setExtraFlags takes a value and a mask. Passing the flag as the mask,
                        // with the flag or 0 as the value, sets or clears only that bit.
                        extraFlagField.invoke(activity.getWindow(), isNeedToChangeIcons ? darkModeFlag : 0, darkModeFlag);
                    } catch (Exception e) {
                        // Any reflection failure, such as a missing class, field or method, falls
                        // back to the platform flags.
                        applyDarkSystemUi(activity, isNeedDarkStatusBar, isNeedDarkNavigationBar, needTransparent, isNeedToChangeIcons);
                    }
                }
                break;
            case 2:
                // This is the only branch that checks for a null activity; it returns before any
                // window access.
                if (activity == null) return;
                applyLightSystemUi(activity, isNeedDarkStatusBar || !needTransparent, isNeedDarkNavigationBar || !needTransparent);
                try {
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    // The bit is a static field, hence getInt(null). The per-window field is read,
                    // the bit is set or cleared, and the field is written back.
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(params);
                    if (isNeedToChangeIcons) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    meizuFlags.setInt(params, value);
                    // The modified params reach the window only through setAttributes.
                    activity.getWindow().setAttributes(params);
                    // From version 7, the platform flags are applied as well, after the field
                    // write.
                    if (RomUtils.getFlymeVersion() >= 7) {
                        applyDarkSystemUi(activity, isNeedDarkStatusBar, isNeedDarkNavigationBar, needTransparent, isNeedToChangeIcons);
                    }
                } catch (Exception e) {
                    applyDarkSystemUi(activity, isNeedDarkStatusBar, isNeedDarkNavigationBar, needTransparent, isNeedToChangeIcons);
                }
                break;
            case 3:
                // Type 3 relies on the platform flags alone.
                applyDarkSystemUi(activity, isNeedDarkStatusBar, isNeedDarkNavigationBar, needTransparent, isNeedToChangeIcons);
        }
    }
}
