/*
 * Builds version 1 UUIDs from the current time plus one random clock sequence and node chosen at
 * class load. A synchronized timestamp guard keeps every timestamp strictly greater than the one
 * before.
 */
package mobi.obreto.gsp.common.utils;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Message ids: time-based (version 1) UUIDs with a random node, unique per call.
 */
public class MessageIDUtils {

    /** 100-ns intervals between 1582-10-15 and 1970-01-01 */
    private static final long GREGORIAN_OFFSET = 0x01B21DD213814000L;
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Sets variant bits 10, then 14 random clock-sequence bits and 48 random node bits, with the
     * multicast bit set as a random node requires.
     */
    private static final long CLOCK_SEQ_AND_NODE = 0x8000000000000000L
            | ((long) (RANDOM.nextInt() & 0x3FFF) << 48) | (RANDOM.nextLong() & 0xFFFFFFFFFFFFL) | 0x010000000000L;
    private static long lastTime;

    public static synchronized UUID timeBasedUUID() {
        long time = System.currentTimeMillis() * 10000 + GREGORIAN_OFFSET;
        // Two calls in the same millisecond get T and T+1, so their ids differ even though the
        // clock has not moved.
        if (time <= lastTime) {
            time = lastTime + 1;
        }
        lastTime = time;
        // Splits the 60-bit time into its low 32, middle 16 and top 12 bits, and places version 1
        // in the four bits before the top part.
        long msb = (time << 32) | ((time >>> 16) & 0xFFFF0000L) | 0x1000L | ((time >>> 48) & 0x0FFFL);
        return new UUID(msb, CLOCK_SEQ_AND_NODE);
    }
}
