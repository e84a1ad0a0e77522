package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's buildList builder (the real one inside): a mutable list until build() makes it
 * read-only; build() hands back the same list.
 */
public final class ListBuilder extends AbstractList implements RandomAccess {
    private final List builder = CollectionsKt.createListBuilder();

    public ListBuilder build() {
        CollectionsKt.build(builder);
        return this;
    }

    @Override
    public Object get(int index) {
        return builder.get(index);
    }

    @Override
    public int size() {
        return builder.size();
    }

    @Override
    public void add(int index, Object element) {
        builder.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        return builder.set(index, element);
    }

    @Override
    public Object remove(int index) {
        return builder.remove(index);
    }
}
