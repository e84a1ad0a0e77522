package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A context key told apart by identity; tag names which one it is.
 */
public final class TaggedKey<E extends CoroutineContext.Element> implements ContextKey<E> {
    public final byte tag;

    public TaggedKey(byte tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "Key" + tag;
    }
}
