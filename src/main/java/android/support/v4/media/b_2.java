package android.support.v4.media;

/**
 * The app's string-builder starter (own code, in the package its callers name).
 */
public final class b_2 {

    /** A builder that starts with s; callers append the rest. */
    public static StringBuilder j(String s) {
        return new StringBuilder().append(s);
    }
}
