/*
 * Modifier node with a settable prefetch tracker; every instance returns the same fixed string as
 * its traversal key.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends ModifierNode implements NestedScrollTarget {
    public PrefetchTracker prefetchState;

    @Override // unnamed.NestedScrollTarget
    public final Object traverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
