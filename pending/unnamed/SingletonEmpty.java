/*
 * An entry that always reports itself as empty and without content, normalizes to itself, and uses
 * AbstractEntry's toString.
 */
package unnamed;

public final class SingletonEmpty extends AbstractEntry implements EmptyEntryMarker {
    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final SingletonEmpty normalized() {
        return this;
    }

    @Override
    public final boolean hasContent() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
