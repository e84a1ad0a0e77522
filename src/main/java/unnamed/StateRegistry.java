package unnamed;

/** A saveable state registry (the real SaveableStateRegistry). */
public interface StateRegistry extends androidx.compose.runtime.saveable.SaveableStateRegistry {
}
