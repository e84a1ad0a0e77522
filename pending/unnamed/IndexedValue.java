/*
 * Typed node that pairs a value with an integer index; the type is handled by TypedNode.
 */
package unnamed;

public final class IndexedValue extends TypedNode {
    public final Object value;
    public final int index;

    public IndexedValue(int index, int type, Object value) {
        super(type);
        this.value = value;
        this.index = index;
    }
}
