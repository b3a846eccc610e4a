package printer;

import android.util.Log;

/**
 * Prints a long text to the log in pieces the log keeps whole.
 */
public class LogPrinter {

    private static final int PIECE = 3000;

    public void print(String tag, String text) {
        for (int start = 0; start < text.length(); start += PIECE) {
            Log.d(tag, text.substring(start, Math.min(text.length(), start + PIECE)));
        }
    }
}
