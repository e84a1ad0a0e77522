package unnamed;

/** Another name for Compose state (the real State); MutableState2 implements it. */
public interface ObservedState extends androidx.compose.runtime.State<Object> {
}
