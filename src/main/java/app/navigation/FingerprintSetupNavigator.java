package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import user.UserManager;

/**
 * Opens the system's security settings where a fingerprint is enrolled; on return the screen
 * offers the fingerprint again (UserManager.isFingerprintEnabled). The names are the same call.
 */
public final class FingerprintSetupNavigator {

    public static void open(Activity activity) {
        navigateToSetup(activity);
    }

    public static void handleNoneEnrolled(Activity activity) {
        navigateToSetup(activity);
    }

    public static void navigateToSetup(Context context) {
        UserManager.fingerprintSetupOpened = true;
        context.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
