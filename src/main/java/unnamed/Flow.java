package unnamed;

/**
 * kotlinx.coroutines.flow.Flow under the name the files use.
 */
public interface Flow<T> extends kotlinx.coroutines.flow.Flow<T> {
}
