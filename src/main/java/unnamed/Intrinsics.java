/*
 * Null-safe equality from Kotlin's runtime: two nulls are equal, otherwise a.equals(b) decides.
 */
package unnamed;

/** Kotlin's Intrinsics. */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
