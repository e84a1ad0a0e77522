/*
 * Holds one ActivityHandle, set at construction, and returns it from getValue.
 */
package unnamed;

public final class ValueHolder implements ComposeHost {
    public final ActivityHandle value;

    public ValueHolder(ActivityHandle value) {
        this.value = value;
    }

    @Override
    public final ActivityHandle getValue() {
        return this.value;
    }
}
