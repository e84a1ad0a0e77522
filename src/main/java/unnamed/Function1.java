package unnamed;

/**
 * Kotlin's Function1 under the names the files call: invoke, apply and l. An implementation
 * overrides one of the three; the others reach it.
 */
public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {

    @Override
    default R invoke(P p) {
        return apply(p);
    }

    default R apply(P p) {
        return l(p);
    }

    default R l(P p) {
        return invoke(p);
    }
}
