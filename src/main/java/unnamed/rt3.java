package unnamed;

/** Another name for mutable Compose state (the real MutableState); MutableState2 implements it. */
public interface rt3 extends androidx.compose.runtime.MutableState<Object>, jj5, StateHolder {
}
