/*
 * Tests ExpectedLengthInputStream with a complete body and a truncated one. It also tests
 * MultiClassKey as a HashMap key, both newly constructed and reused through set.
 */
package app.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** The stream helpers, through their own public calls (no screen uses them). */
public class StreamHelpersTest {

    @Test
    public void expectedLengthStreamRefusesAShortBody() throws IOException {
        ExpectedLengthInputStream whole = new ExpectedLengthInputStream(new ByteArrayInputStream(new byte[10]), 10);
        assertEquals(10, whole.available());
        // A 16-byte buffer gets only the 10 bytes of the body, and the next read returns -1 for
        // end of stream.
        assertEquals(10, whole.read(new byte[16]));
        assertEquals(-1, whole.read());

        ExpectedLengthInputStream cut = new ExpectedLengthInputStream(new ByteArrayInputStream(new byte[6]), 10);
        assertEquals(6, cut.read(new byte[16]));
        // 4 bytes still expected, though the stream has none
        assertEquals(4, cut.available());
        // The next read finds the end of the stream with 4 bytes still expected, so it throws an
        // exception that names both counts.
        IOException e = assertThrows(IOException.class, () -> cut.read(new byte[16]));
        assertEquals("Failed to read all expected data, expected: 10, but read: 6", e.getMessage());
    }

    @Test
    public void multiClassKeyFindsEqualKeys() {
        Map<MultiClassKey, String> cache = new HashMap<>();
        cache.put(new MultiClassKey(String.class, Integer.class, null), "two");
        cache.put(new MultiClassKey(String.class, Integer.class, Long.class), "three");

        // One mutable key is reused for every lookup, and it matches only when the same classes
        // are set in the same order.
        MultiClassKey lookup = new MultiClassKey();
        lookup.set(String.class, Integer.class, null);
        assertEquals("two", cache.get(lookup));
        lookup.set(String.class, Integer.class, Long.class);
        assertEquals("three", cache.get(lookup));
        // String and Integer swapped match neither stored key, so the lookup gives null.
        lookup.set(Integer.class, String.class, null);
        assertEquals(null, cache.get(lookup));
    }
}
