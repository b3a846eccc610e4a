/*
 * Holds one tag and forwards info and error messages to Logcat at INFO and ERROR level under that
 * tag.
 */
package log;

import android.util.Log;

/**
 * A tagged logger over android.util.Log.
 */
public class AppLogger {

    public String tag;

    public AppLogger(String tag) {
        this.tag = tag;
    }

    public static AppLogger getLogger(String tag) {
        return new AppLogger(tag);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
