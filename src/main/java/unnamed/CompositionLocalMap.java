package unnamed;

/** Another name for the composition locals in scope (the real CompositionLocalMap); LocalMapAdapter implements it. */
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
