package unnamed;

/** Another name for Compose state (the real State, as LazyHolder); MutableState2 implements it. */
public interface ReadableState extends androidx.compose.runtime.State<Object>, LazyHolder {
}
