/*
 * Shows short toasts through the application context, so no activity is needed; show and toast
 * forward to showToast, and the last two helpers first load their message from string resources.
 */
package nc;

import android.widget.Toast;

import com.talvilix.app.R;
import com.yihua.common.core.BaseApplication;

/**
 * Short toasts over the current screen.
 */
public final class ToastUtils {

    public static void showToast(CharSequence text) {
        Toast.makeText(BaseApplication.context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(String text) {
        showToast(text);
    }

    public static void toast(String text) {
        showToast(text);
    }

    public static void showDefaultToast() {
        showToast(BaseApplication.context.getString(R.string.toast_default));
    }

    public static void showNetworkError() {
        showToast(BaseApplication.context.getString(R.string.network_error));
    }
}
