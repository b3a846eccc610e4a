package app.context;

import app.util.ThreadLocalHolder;

public final class LocalTag {
    /**
     * Every caller shares this one holder, and setLocalTag returns it whether or not a tag was
     * stored.
     */
    public static ThreadLocalHolder holder = new ThreadLocalHolder(5);

    // Stores the tag for the current thread; a null tag leaves the previous value in place.
    public static ThreadLocalHolder setLocalTag(final String localTag) {
        ThreadLocalHolder current = holder;
        if (localTag != null) {
            ((ThreadLocal) current.threadLocal).set(localTag);
        }
        return current;
    }
}
