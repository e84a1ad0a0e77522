/*
 * Wraps a source as an iterable whose iterator depends on kind: 0 asks an Iterable for a fresh
 * iterator, 1 returns the stored Iterator itself, so every call shares its position, and other
 * kinds walk a CharSequence through TextIterator.
 */
package unnamed;

import java.util.Iterator;

public final class ValueIterable implements IterableSource {
    public final byte kind;
    public final Object source;

    public ValueIterable(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            case 1:
                return (Iterator) this.source;
            default:
                return new TextIterator((CharSequence) this.source);
        }
    }
}
