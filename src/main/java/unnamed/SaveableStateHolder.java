package unnamed;

/** A holder that keeps the saveable state of the content it provides by key (the real SaveableStateHolder). */
public interface SaveableStateHolder extends androidx.compose.runtime.saveable.SaveableStateHolder {
}
