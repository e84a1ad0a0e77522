/*
 * Supplier of a single value on request.
 */
package unnamed;

public interface ValueSupplier3 {
    Object get();
}
