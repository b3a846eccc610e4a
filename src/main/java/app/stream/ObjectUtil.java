package app.stream;

/**
 * Comparisons of values that may be null.
 */
public final class ObjectUtil {

    /** True when both are null or a equals b. */
    public static boolean bothNullOrEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
