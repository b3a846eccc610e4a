package app.net.http;

import io.reactivex.rxjava3.functions.Function;

/**
 * Error mapper that returns the throwable itself, so an error is emitted as an item.
 */
public final class ErrorMapper implements Function {
    @Override
    public Object apply(Object o) throws Throwable {
        // Passes the throwable downstream as an ordinary item instead of an error signal.
        return (Throwable) o;
    }
}
