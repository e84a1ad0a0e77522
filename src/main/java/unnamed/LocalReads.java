package unnamed;

/** Reads of composition locals from the locals in scope. */
public final class LocalReads {

    private LocalReads() {
    }

    /** The value of key in locals (the real CompositionLocalMap.get). */
    public static Object read(androidx.compose.runtime.CompositionLocalMap locals, CompositionLocalKey key) {
        return locals.get(key.local);
    }
}
