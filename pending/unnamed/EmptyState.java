/*
 * Supplies one shared StateBase instance that adds no members of its own.
 */
package unnamed;

public final class EmptyState extends StateBase {
    public static final EmptyState INSTANCE = new EmptyState();
}
