package unnamed;

/**
 * kotlinx.coroutines.CoroutineScope under another name.
 */
public interface d61 extends CoroutineScope {
}
