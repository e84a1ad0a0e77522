package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin's buildSet builder (the real set builder) under the name the people code uses: elements are
 * added in order, then StatementInserter.buildSet builds it and it is read as the set.
 */
public final class SetBuilder extends AbstractSet<Object> {
    public final Set<Object> set = SetsKt.createSetBuilder();

    @Override
    public boolean add(Object element) {
        return set.add(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
