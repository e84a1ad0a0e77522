package unnamed;

/**
 * Kotlin's Function3 under the names the files call: invoke and g. An implementation overrides
 * one of the two; the other calls it.
 */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return g(p1, p2, p3);
    }

    default R g(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
