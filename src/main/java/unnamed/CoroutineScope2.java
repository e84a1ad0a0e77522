package unnamed;

/**
 * kotlinx.coroutines.CoroutineScope under another name.
 */
public interface CoroutineScope2 extends CoroutineScope {
}
