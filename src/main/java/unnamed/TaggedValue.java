/*
 * Immutable pair of any value and a byte kind, both set once in the constructor.
 */
package unnamed;

public final class TaggedValue {
    public final byte kind;
    public final Object value;

    public TaggedValue(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }
}
