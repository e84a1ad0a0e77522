package unnamed;

/**
 * kotlinx.coroutines.CoroutineScope under another name (every scope that is one is a d61 too).
 */
public interface LaunchScope extends CoroutineScope, d61 {
}
