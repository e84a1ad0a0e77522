/*
 * A set that is always empty: size returns 0 and iterator comes from Kotlin's empty set, so
 * iteration yields nothing and contains is false for every value.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin's empty read-only set. */
public final class EmptySet extends AbstractSet implements Serializable {
    public static final EmptySet INSTANCE = new EmptySet();
    public static final EmptySet U = INSTANCE;
    private static final Set EMPTY = SetsKt.emptySet();

    private EmptySet() {
    }

    @Override
    public Iterator iterator() {
        return EMPTY.iterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
