/*
 * Copies array from index from up to, but not including, to, as Arrays.copyOfRange does.
 */
package unnamed;

import java.util.Arrays;

/** Kotlin's ByteArray.copyOfRange. */
public final class ArrayRanges {

    private ArrayRanges() {
    }

    public static byte[] copyRange(byte[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }
}
