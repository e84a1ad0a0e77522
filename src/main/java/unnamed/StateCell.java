package unnamed;

/** Another name for mutable Compose state (the real MutableState); MutableState2 implements it. */
public interface StateCell extends androidx.compose.runtime.MutableState<Object> {

    default Object read() {
        return getValue();
    }

    /** Sets the value, as the Java screens write a state flow (the expected value is not compared). */
    default void update(Object expected, Object value) {
        setValue(value);
    }
}
