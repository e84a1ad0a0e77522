/*
 * getValue and isInitialized both ask the single Kotlin Lazy built in the constructor.
 */
package unnamed;

/** A value made by its initializer on first use: Kotlin's lazy. */
public class LazyValue<T> implements Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    /**
     * Without a mode, Kotlin's lazy runs its initializer under synchronization, and LazyRef uses
     * this constructor.
     */
    public LazyValue(kotlin.jvm.functions.Function0<? extends T> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    public LazyValue(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        this.lazy = kotlin.LazyKt.lazy(mode.mode, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
