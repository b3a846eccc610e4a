package statusbar;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tells the vendor system (MIUI, Flyme) the status-bar helpers must address, and its version.
 */
public final class RomUtils {

    /** 1 MIUI, 2 Flyme, 3 other; null until first found out. */
    public static Integer romType;

    /** MIUI's version name such as "V12", or "" off MIUI. */
    public static String getMiuiVersionName() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, "ro.miui.ui.version.name", "");
        } catch (Exception e) {
            return "";
        }
    }

    /** The first number in a version text, e.g. 12 for "V12.5". */
    public static int parseVersion(String versionName) {
        Matcher matcher = Pattern.compile("\\d+").matcher(versionName);
        if (!matcher.find()) {
            throw new NumberFormatException(versionName);
        }
        return Integer.parseInt(matcher.group());
    }

    /** Flyme's major version, or 0 off Flyme. */
    public static int getFlymeVersion() {
        String display = Build.DISPLAY;
        if (TextUtils.isEmpty(display) || !display.toLowerCase().contains("flyme")) {
            return 0;
        }
        try {
            return parseVersion(display);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
