package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/** Kotlin's array-as-collection view (the stdlib keeps its own private): the elements of a varargs array. */
public final class ArrayAsCollection extends AbstractCollection<Object> {
    public final Object[] values;
    public final boolean isVarargs;

    public ArrayAsCollection(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(values).iterator();
    }
}
