/*
 * The same always-empty list as a non-final class with a package-private constructor, which lets
 * EmptyReadOnlyList in this package extend it; U names INSTANCE.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

/** Kotlin's empty read-only list. */
public class EmptyList extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList U = INSTANCE;
    private static final List EMPTY = CollectionsKt.emptyList();

    EmptyList() {
    }

    @Override
    public Object get(int index) {
        // Throws for every index, since the list has no elements.
        return EMPTY.get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
