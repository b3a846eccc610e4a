/*
 * Wraps a stream whose total size is known in advance and counts the bytes that pass through it.
 * Reaching end of stream before expectedLength bytes raises an IOException instead of returning a
 * quiet short read. Every read overload sends its result through recordRead, which keeps the
 * shared bytesRead counter.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {

    public final long expectedLength;
    public int bytesRead;

    public ExpectedLengthInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    @Override
    public synchronized int read() throws IOException {
        // super.read returns a byte value from 0 to 255 or -1, so it is turned into a count of 1,
        // or -1 at the end, before recording; the byte itself is what gets returned.
        int read = super.read();
        recordRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(byte[] buffer)
            throws IOException {
        return this.read(buffer, 0 /*byteOffset*/, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount)
            throws IOException {

        int read = in.read(buffer, byteOffset, byteCount);
        return recordRead(read);
    }

    @Override
    public synchronized int available() throws IOException {
        // Example: expected 100, 40 already read and 10 available below gives 60; the long result
        // is cast to int.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    /**
     * Counts of zero or more are added. A -1 while bytes are still owed throws, so expected 100
     * after 60 read gives "expected: 100, but read: 60". A -1 once the count has reached the
     * expected length passes through as a normal end of stream.
     */
    public int recordRead(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
        } else if ((expectedLength - bytesRead) > 0) {
            throw new IOException("Failed to read all expected data"
                    + ", expected: " + expectedLength
                    + ", but read: " + bytesRead);
        }
        return read;
    }


}
