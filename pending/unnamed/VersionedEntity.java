/*
 * Marker interface that adds no members to EntityBase.
 */
package unnamed;

public interface VersionedEntity extends EntityBase {
}
