package unnamed;

/** Kotlin's Function1 under another name; accept calls it for its effect. */
public interface UnaryCallback extends Function1<Object, Object> {

    default void accept(Object value) {
        invoke(value);
    }
}
