package unnamed;

/**
 * kotlinx.coroutines.flow.Flow under another name.
 */
public interface DataFlow extends Flow<Object> {
}
