/*
 * Iterates by position over an es or gs source, reading element i through the accessor that kind
 * selects, and allows one removal after each next(). The bound is a size snapshot taken from the
 * source's W at construction, and remove() keeps that snapshot in step.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, d43 {
    /**
     * 0 and 1 read an es through f(i) or i(i); the gs constructor sets 2, which reads gs.V[i].
     */
    public byte kind;
    public boolean canRemove;
    public int index;
    public int size;
    public Object source;



    public ElementIterator(int size) {
        this.size = size;
    }

    public ElementIterator(es set, byte kind) {
        this(set.W);
        this.kind = kind;
        this.source = set;
    }

    public ElementIterator(gs map) {
        this(map.W);
        this.kind = (byte) 2;
        this.source = map;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            Object obj;
            byte kind = this.kind;
            Object obj2 = this.source;
            switch (kind) {
                case 0:
                    obj = ((es) obj2).f(i);
                    break;
                case 1:
                    obj = ((es) obj2).i(i);
                    break;
                default:
                    obj = ((gs) obj2).V[i];
                    break;
            }
            this.index++;
            this.canRemove = true;
            return obj;
        }
        ce2.c();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Steps index back so the following next() reads the same position again. For example,
            // with size 3, a next() at 0 followed by remove() leaves index 0 and size 2.
            int i = this.index - 1;
            this.index = i;
            byte b = this.kind;
            Object obj = this.source;
            switch (b) {
                case 0:
                    ((es) obj).g(i);
                    break;
                case 1:
                    ((es) obj).g(i);
                    break;
                default:
                    ((gs) obj).a(i);
                    break;
            }
            this.size--;
            // Cleared so that a second remove() needs another next() first.
            this.canRemove = false;
            return;
        }
        h.u("Call next() before removing an element.");
    }
}
