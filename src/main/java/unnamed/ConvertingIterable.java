package unnamed;

/**
 * An iterable that also converts a value for its element type.
 */
public interface ConvertingIterable extends Iterable {
    Object convert(Object value);
}
