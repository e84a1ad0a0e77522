/*
 * A list that is always empty: size returns 0, and get hands its index to Kotlin's empty list,
 * which throws for every index. INSTANCE, EMPTY and LIST name one object.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

/** Kotlin's empty read-only list under the type name the files declare it by. */
public final class EmptyItems extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyItems INSTANCE = new EmptyItems();
    public static final EmptyItems EMPTY = INSTANCE;
    public static final EmptyItems LIST = INSTANCE;
    /**
     * Assigned after INSTANCE is built; the constructor never reads it.
     */
    private static final List KOTLIN_EMPTY = CollectionsKt.emptyList();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        return KOTLIN_EMPTY.get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
