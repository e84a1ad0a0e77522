package unnamed;

/** Another name for the composition locals in scope (the real CompositionLocalMap); LocalMapAdapter implements it. */
public interface LocalScope extends androidx.compose.runtime.CompositionLocalMap {
}
