/*
 * Two overloads share the name lazy and are told apart by the type of the mode: the wrapper gives
 * a LazyValue, Kotlin's own mode gives Kotlin's Lazy.
 */
package unnamed;

/** Kotlin's lazy(mode, initializer). */
public final class LazySerializerKt {

    private LazySerializerKt() {
    }

    public static LazyValue lazy(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyValue(mode, initializer);
    }

    public static kotlin.Lazy lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }
}
