package unnamed;

/** Kotlin's lazy (synchronized) under another name (LazyValue). */
public final class LazyRef<T> extends LazyValue<T> {

    public LazyRef(kotlin.jvm.functions.Function0<? extends T> initializer) {
        super(initializer);
    }
}
