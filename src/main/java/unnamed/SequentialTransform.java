/*
 * Chains two modifiers so they behave as one. apply folds the operation through first and then
 * through second, test needs both to pass, and toString folds the pair into bracketed text.
 */
package unnamed;

public final class SequentialTransform implements ComposeModifier {
    public final ComposeModifier first;
    public final ComposeModifier second;

    public SequentialTransform(ComposeModifier first, ComposeModifier second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Combiner operation, Object initial) {
        Object result = this.first.apply(operation, initial);
        // Order matters: second receives first's result, not the initial value.
        return this.second.apply(operation, result);
    }

    @Override
    public final boolean test(Callback predicate) {
        // Short-circuits, so second is not tested once first fails.
        return this.first.test(predicate) && this.second.test(predicate);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SequentialTransform) {
            SequentialTransform that = (SequentialTransform) other;
            return this.first.equals(that.first) && LocaleOps.areEqual(this.second, that.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both parts, so swapping first and second generally changes the hash.
        return this.second.hashCode() * 31 + this.first.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb = (StringBuilder)this.apply(new ComposeSwitchFunction((byte)23), sb);
        sb.append("]");
        return sb.toString();
    }
}
