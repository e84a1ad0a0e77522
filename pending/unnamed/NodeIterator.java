/*
 * Iterates a chain of LinkedEntry nodes from tail toward head by following next, and keeps working
 * when nodes are removed. unlink moves head back to prev or moves tail past a removed node.
 * Iteration ends once head has been returned.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends RemovalObserver implements Iterator {
    public LinkedEntry head;
    public LinkedEntry tail;

    @Override
    public final void unlink(LinkedEntry node) {
        LinkedEntry first = head;
        LinkedEntry nullEntry = null;
        // When the node is the only one left, both ends are cleared, so hasNext becomes false.
        if (first == node && node == tail) {
            tail = null;
            head = null;
            first = null;
        }
        if (first == node) {
            first = first.prev;
            head = first;
        }
        LinkedEntry last = tail;
        if (last == node) {
            tail = last != first && first != null ? last.next : nullEntry;
        }
    }

    @Override
    public final boolean hasNext() {
        return tail != null;
    }

    @Override
    public final Object next() {
        LinkedEntry node = tail;
        LinkedEntry first = head;
        tail = node != first && first != null ? node.next : null;
        return node;
    }
}
