package unnamed;

/** Another name for mutable Compose state (the real MutableState); MutableState2 implements it. */
public interface MutableState extends androidx.compose.runtime.MutableState<Object>, LazyHolder, unnamed.State, MutableStateHolder {
}
