package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;

/** A stack over java.util.ArrayDeque under the name the asset graph's walk uses. */
public final class OpenScopeWidget<E> {
    private final ArrayDeque<E> deque;

    public OpenScopeWidget(Collection<? extends E> elements) {
        this.deque = new ArrayDeque<>(elements);
    }

    public boolean isEmpty() {
        return deque.isEmpty();
    }

    public E removeLast() {
        return deque.removeLast();
    }

    public void addLast(E element) {
        deque.addLast(element);
    }
}
