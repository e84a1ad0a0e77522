package unnamed;

/** Another name for Compose state (the real State); MutableState2 implements it. */
public interface jj5 extends androidx.compose.runtime.State<Object> {
}
