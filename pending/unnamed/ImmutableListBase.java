/*
 * Abstract base for lists that change only by producing new lists. Subclasses supply filtering,
 * appending, replacing, inserting and removing, each returning an ImmutableListBase, plus a
 * builder. Lookup and iteration here are built on indexOf and listIterator(int).
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableListBase extends BaseList {
    public abstract ImmutableListBase filtered(CollectionPredicate collectionPredicate);

    public abstract ListBuilder builder();

    public abstract ImmutableListBase plus(Object obj);

    public abstract ImmutableListBase replaceAt(int i, Object obj);

    public abstract ImmutableListBase withAt(int i, Object obj);

    public abstract ImmutableListBase withoutAt(int i);

    @Override
    public final boolean contains(Object obj) {
        // Relies on indexOf returning -1 for a missing element.
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection returns true without iterating. Otherwise the first element not
        // found returns false.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public ImmutableListBase plusAll(Collection collection) {
        // Adds every element of collection to the builder from builder(), and f() produces the
        // resulting list.
        ListBuilder listBuilderBuilder = builder();
        listBuilderBuilder.addAll(collection);
        return listBuilderBuilder.f();
    }

    @Override
    public final Iterator iterator() {
        // Both iterators start at index 0 of listIterator(int).
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int i, int i2) {
        return new SubList(this, i, i2);
    }

    public ImmutableListBase() {
        super(0);
    }
}
