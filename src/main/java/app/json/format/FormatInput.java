package app.json.format;

import com.fasterxml.jackson.core.format.InputAccessor;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The start of an input as a data format's detector reads it: byte by byte, from a buffer that
 * fills from the stream as far as the detector looks.
 */
public interface FormatInput extends InputAccessor {

    /**
     * Bytes from bufferedStart to bufferedEnd of buffer are read in; pointer is the next one the
     * detector gets. With no input stream, the buffer holds the whole input.
     */
    class Buffered implements FormatInput {
        public final InputStream input;
        public final byte[] buffer;
        public int bufferedStart;
        public int bufferedEnd;
        public int pointer;

        public Buffered(InputStream in, byte[] inputBuffer) {
            input = in;
            buffer = inputBuffer;
        }

        public Buffered(byte[] inputBuffer, int start, int end) {
            input = null;
            buffer = inputBuffer;
            bufferedStart = start;
            bufferedEnd = end;
            pointer = start;
        }

        @Override
        public boolean hasMoreBytes() throws IOException {
            if (pointer < bufferedEnd) {
                return true;
            }
            if (input == null || bufferedEnd >= buffer.length) {
                return false;
            }
            int count = input.read(buffer, bufferedEnd, buffer.length - bufferedEnd);
            if (count <= 0) {
                return false;
            }
            bufferedEnd += count;
            return true;
        }

        @Override
        public byte nextByte() throws IOException {
            if (!hasMoreBytes()) {
                throw new EOFException("No more input after " + (pointer - bufferedStart) + " bytes (buffer of " + buffer.length + ")");
            }
            return buffer[pointer++];
        }

        @Override
        public void reset() {
            pointer = bufferedStart;
        }
    }
}
