package device;

import android.content.Context;
import android.provider.Settings;

/**
 * The device number and system the requests report.
 */
public final class DeviceUtils {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getOsType() {
        return "android";
    }
}
