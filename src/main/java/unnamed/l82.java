package unnamed;

/**
 * kotlinx.coroutines.flow.Flow under its short name.
 */
public interface l82 extends Flow<Object> {
}
