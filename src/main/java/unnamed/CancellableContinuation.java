package unnamed;

/**
 * kotlinx.coroutines.CancellableContinuation under the name the files use.
 */
public interface CancellableContinuation extends kotlinx.coroutines.CancellableContinuation<Object> {
}
