package app.util;

/**
 * Keeps one value per thread (app.context.LocalTag keeps each thread's tag in it). kind tells
 * holders apart.
 */
public final class ThreadLocalHolder {

    public final int kind;
    public final ThreadLocal<String> threadLocal = new ThreadLocal<>();

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }
}
