/*
 * Marker interface that adds no members to what StateBase declares.
 */
package unnamed;

public interface StateSource extends StateBase {
}
