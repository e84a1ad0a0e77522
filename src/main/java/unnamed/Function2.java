package unnamed;

/**
 * Kotlin's Function2 under the names the files call: invoke and h. An implementation overrides
 * one of the two; the other calls it.
 */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {

    @Override
    default R invoke(P1 p1, P2 p2) {
        return h(p1, p2);
    }

    default R h(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
