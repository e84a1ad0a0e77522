package unnamed;

/** Kotlin's Intrinsics.areEqual under the name the files call. */
public final class CharMap {

    private CharMap() {
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
