package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only reversed view of a list (asReversed) under its short name; its iterator walks the list backwards. */
public final class kk3 extends AbstractList {
    public final List list;

    public kk3(List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(list.size() - 1 - index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public gx4 iterator() {
        return new gx4(list.listIterator(list.size()));
    }
}
