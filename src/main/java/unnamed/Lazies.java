/*
 * Both lazy and create return a new LazyValue that wraps Kotlin's lazy with the given mode; the
 * two differ only in their names.
 */
package unnamed;

/** Kotlin's lazy(mode, initializer). */
public final class Lazies {

    private Lazies() {
    }

    public static LazyValue lazy(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyValue(mode, initializer);
    }

    public static LazyValue create(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyValue(mode, initializer);
    }
}
