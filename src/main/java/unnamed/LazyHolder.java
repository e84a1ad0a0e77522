package unnamed;

/** Compose's State: a value read with getValue. */
public interface LazyHolder extends androidx.compose.runtime.State<Object> {
}
