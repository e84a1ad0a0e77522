package unnamed;

/** Another name for mutable Compose state (the real MutableState); MutableState2 implements it. */
public interface MutableStateCell extends ValueSource, androidx.compose.runtime.MutableState<Object> {
}
