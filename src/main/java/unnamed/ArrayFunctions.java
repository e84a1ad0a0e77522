/*
 * Forwards one-letter array helpers to ByteArrays or Kotlin's ArraysKt; each method's comment
 * names the Kotlin function it stands for.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

/** Kotlin's array functions (kotlin.collections) under the short names the files call. */
public final class ArrayFunctions {

    private ArrayFunctions() {
    }

    /** plus. */
    public static byte[] i0(byte[] a, byte[] b) {
        return ByteArrays.concat(a, b);
    }

    /** copyOfRange. */
    public static byte[] V(byte[] bytes, int fromIndex, int toIndex) {
        return ByteArrays.copyOfRange(bytes, fromIndex, toIndex);
    }

    /** toSet. */
    public static Set n0(Object[] items) {
        return ByteArrays.toSet(items);
    }

    /** contains. */
    public static boolean L(int[] array, int element) {
        return ArraysKt.contains(array, element);
    }

    /** asList. */
    public static List l0(byte[] bytes) {
        // ArraysKt.asList gives a list backed by bytes, so later writes to the array show in the
        // list.
        return ArraysKt.asList(bytes);
    }
}
