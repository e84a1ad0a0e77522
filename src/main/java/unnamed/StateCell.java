package unnamed;

/** Another name for mutable Compose state (the real MutableState); MutableState2 implements it. */
public interface StateCell extends androidx.compose.runtime.MutableState<Object> {

    default Object read() {
        return getValue();
    }
}
