/*
 * Each call returns a new LazyValue built from the given mode wrapper and initializer.
 */
package unnamed;

/** Kotlin's lazy(mode, initializer). */
public final class LazyUtils {

    private LazyUtils() {
    }

    public static LazyValue lazy(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyValue(mode, initializer);
    }
}
