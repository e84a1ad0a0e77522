package unnamed;

/**
 * kotlinx.coroutines.CoroutineScope under another name (d61 is another; both implementors are both).
 */
public interface TaskScope extends CoroutineScope, d61 {
}
