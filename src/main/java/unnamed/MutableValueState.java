package unnamed;

/** Another name for mutable Compose state (the real MutableState); MutableState2 implements it. */
public interface MutableValueState extends androidx.compose.runtime.MutableState<Object>, ValueState, LazyHolder {
}
