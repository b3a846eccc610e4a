package app.json.io;

import com.fasterxml.jackson.core.io.IOContext;

import java.io.IOException;
import java.io.InputStream;

/**
 * Gives back the bytes already read from a stream (length bytes of buf from start) before the
 * rest of that stream, so a parser sees the input whole. The buffer is the caller's own, so no
 * context's pool (ctxt) takes it back.
 */
public final class MergedInputStream extends InputStream {

    public final InputStream in;
    public final byte[] buf;
    public int pointer;
    public final int end;

    public MergedInputStream(IOContext ctxt, InputStream in, byte[] buf, int start, int length) {
        this.in = in;
        this.buf = buf;
        pointer = start;
        end = start + length;
    }

    @Override
    public int available() throws IOException {
        return pointer < end ? end - pointer : in.available();
    }

    @Override
    public int read() throws IOException {
        return pointer < end ? buf[pointer++] & 0xFF : in.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (pointer < end) {
            int count = Math.min(len, end - pointer);
            System.arraycopy(buf, pointer, b, off, count);
            pointer += count;
            return count;
        }
        return in.read(b, off, len);
    }

    @Override
    public void close() throws IOException {
        pointer = end;
        in.close();
    }
}
