package unnamed;

/**
 * Kotlin's Function0 under the names the files call: invoke, a and get. An implementation overrides
 * invoke or a; the other calls it.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {

    @Override
    default R invoke() {
        return a();
    }

    default R a() {
        return invoke();
    }

    default R get() {
        return invoke();
    }
}
