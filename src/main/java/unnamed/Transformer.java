/*
 * Single-method contract that maps one object value to another.
 */
package unnamed;

public interface Transformer {
    Object apply_2(Object value);
}
