package unnamed;

/**
 * kotlinx.coroutines.flow.Flow under another name.
 */
public interface ValueFlow extends Flow<Object> {
}
