package unnamed;

/** A remembered value kept on reuse (the real ReusableRememberObserverHolder). */
public interface SkipMarker extends androidx.compose.runtime.ReusableRememberObserverHolder {
}
