/*
 * Marker interface extending Hook, declaring no members of its own.
 */
package unnamed;

public interface TransactionHook
extends Hook {
}
