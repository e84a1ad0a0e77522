package unnamed;

/** Kotlin's equality check (Intrinsics.areEqual) under the name Persona calls. */
public final class ObjectChecks {

    private ObjectChecks() {
    }

    public static boolean s(Object a, Object b) {
        return Objects2.areEqual(a, b);
    }
}
