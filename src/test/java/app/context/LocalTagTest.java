package app.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

/** LocalTag, through its own public call (no screen uses it): one tag per thread. */
public class LocalTagTest {

    @Test
    public void keepsOneTagPerThread() throws InterruptedException {
        LocalTag.setLocalTag("home");
        // a null tag leaves the thread's tag as it was
        assertEquals("home", LocalTag.setLocalTag(null).threadLocal.get());

        AtomicReference<String> other = new AtomicReference<>("unset");
        Thread thread = new Thread(() -> other.set(LocalTag.holder.threadLocal.get()));
        thread.start();
        thread.join();
        assertNull(other.get());
    }
}
