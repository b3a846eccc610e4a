package nc;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats now, or a server time (a Unix time in seconds, or milliseconds), with a pattern.
 */
public final class DateFormatUtils {

    public static String format(String pattern) {
        return formatNow(pattern);
    }

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    public static String formatDate(String pattern) {
        return formatNow(pattern);
    }

    public static String format(Object time, String pattern) {
        long value = Long.parseLong(String.valueOf(time).trim());
        // Server times are seconds; a value past year 2286 in seconds is already milliseconds.
        long millis = value < 10_000_000_000L ? value * 1000 : value;
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    public static String formatTime(Object time, String pattern) {
        return format(time, pattern);
    }

    /** Seconds as hours, minutes and seconds, e.g. 3725 as 01:02:05. */
    public static String formatDuration(Long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
