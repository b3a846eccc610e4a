/*
 * Detects the data format of an input by probing a list of ObjectReaders against its first bytes
 * and picking the strongest match. matchInput wraps a stream in a PeekingInputStream with a buffer
 * of maxInputBytes. match rewinds that shared buffer before each reader's factory probes it. The
 * outcome is a MatchResult holding the chosen reader plus the stream and the bytes already read,
 * and createParser builds a parser for the detected format from those.
 */
package app.json.deser;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.format.MatchStrength;
import com.fasterxml.jackson.databind.ObjectReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.json.format.FormatInput;
import app.json.io.MergedInputStream;

/**
 * Picks, from a list of readers, the one whose data format best matches
 * the start of an input.
 */
public final class FormatMatcher
{
    /**
     * Readers to probe, in order.
     */
    public final ObjectReader[] readers;
    /**
     * Strength at which the scan stops early and keeps the current reader.
     */
    public final MatchStrength minMatch;
    /**
     * Weakest strength a reader must reach to be considered at all.
     */
    public final MatchStrength minSearchStrength;
    /**
     * Size of the buffer matchInput allocates, which is the room the probes have for reading
     * ahead.
     */
    public final int maxInputBytes;

    public FormatMatcher(ObjectReader[] readers, MatchStrength minMatch, MatchStrength minSearchStrength, int maxInputBytes)
    {
        this.readers = readers;
        this.minMatch = minMatch;
        this.minSearchStrength = minSearchStrength;
        this.maxInputBytes = maxInputBytes;
    }

    /**
     * Probes each reader against the buffered input and returns the best match.
     * The result carries no reader if none reached {@code minSearchStrength};
     * a reader reaching {@code minMatch} ends the scan.
     */
    public final MatchResult match(PeekingInputStream in) throws IOException
    {
        ObjectReader bestMatch = null;
        MatchStrength bestMatchStrength = null;
        for (ObjectReader wr : readers) {
            // rewind to the start of the buffered data before each probe
            in.pointer = in.bufferedStart;
            MatchStrength strength = wr.getFactory().hasFormat(in);
            // Strengths are compared by enum ordinal, from NO_MATCH up to FULL_MATCH. Example with
            // minSearchStrength WEAK_MATCH and minMatch SOLID_MATCH: a reader returning
            // INCONCLUSIVE is skipped, a WEAK_MATCH becomes the best, and a later SOLID_MATCH
            // replaces it and stops the loop. An equal strength never replaces an earlier reader.
            if (strength != null && strength.ordinal() >= minSearchStrength.ordinal()) {
                // better match than before?
                if ((bestMatch == null) || (bestMatchStrength.ordinal() < strength.ordinal())) {
                    bestMatch = wr;
                    bestMatchStrength = strength;
                    // also, good enough to stop full scan?
                    if ((strength.ordinal() >= minMatch.ordinal())) {
                        break;
                    }
                }
            }
        }
        // The result spans every byte buffered during all probes, from bufferedStart to
        // bufferedEnd, so those bytes can be handed to the parser created later.
        return new MatchResult(in.input, in.buffer,
                in.bufferedStart, in.bufferedEnd - in.bufferedStart, bestMatch);
    }

    public final MatchResult matchInput(InputStream in) throws IOException {
        return match(new PeekingInputStream(in, new byte[maxInputBytes]));
    }

    @Override
    public final String toString() {
        // Lists each reader's format name in order, so two readers give "[X, Y]" and no readers
        // give "[]".
        StringBuilder sb = new StringBuilder().append('[');
        int i = 0, len = readers.length;
        if (len > 0) {
            sb.append(readers[i++].getFactory().getFormatName());
            for (; i < len; ++i) {
                sb .append(", ");
                sb.append(readers[i].getFactory().getFormatName());
            }
        }
        sb.append(']');
        return sb.toString();
    }

    /*
    /**********************************************************
    /* Helper classes
    /**********************************************************
     */

    public static final class PeekingInputStream extends FormatInput.Buffered
    {
        public PeekingInputStream(InputStream in, byte[] inputBuffer)
        {
            super(in, inputBuffer);
        }

        /**
         * Wraps bytes already in memory, covering the range from start to end instead of reading a
         * stream.
         */
        public PeekingInputStream(byte[] inputBuffer, int start, int end)
        {
            super(inputBuffer, start, end);
        }
    }

    public final static class MatchResult {
        public final InputStream input;
        public final byte[] buffer;
        public final int offset;
        public final int length;

        /**
         * Null when no reader reached minSearchStrength.
         */
        public final ObjectReader matchedReader;

        public MatchResult(InputStream input, byte[] buffer, int offset, int length, ObjectReader r) {
            this.input = input;
            this.buffer = buffer;
            this.offset = offset;
            this.length = length;
            matchedReader = r;
        }

        public final boolean hasMatch() { return matchedReader != null; }

        /**
         * Returns null when there was no match, so callers check hasMatch first. Without a stream,
         * the parser reads only the buffered range; otherwise the stream and that range are passed
         * together to MergedInputStream.
         */
        public final JsonParser createParser() throws IOException
        {
            if (matchedReader == null) {
                return null;
            }
            JsonFactory f = matchedReader.getFactory();
            if (input == null) {
                return f.createParser(buffer, offset, length);
            }
            return f.createParser(
                    input == null ? new ByteArrayInputStream(buffer, offset, length)
                            : new MergedInputStream(null, input, buffer, offset, length));
        }
    }
}
