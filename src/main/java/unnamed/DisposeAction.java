package unnamed;

/** A DisposableEffect's cleanup (the real DisposableEffectResult) under the name Wrapper2 implements. */
public interface DisposeAction extends androidx.compose.runtime.DisposableEffectResult {
}
