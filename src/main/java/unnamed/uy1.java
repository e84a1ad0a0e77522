package unnamed;

/** Kotlin's lazy(mode, initializer). */
public final class uy1 {
    private uy1() {
    }

    public static Lazy H(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return Lazies.create(mode, initializer);
    }
}
