package unnamed;

/** A node told of its reuse, deactivation and release (the real ComposeNodeLifecycleCallback). */
public interface AppendOp extends androidx.compose.runtime.ComposeNodeLifecycleCallback {
}
