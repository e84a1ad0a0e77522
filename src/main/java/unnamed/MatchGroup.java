/*
 * Value object that pairs a matched string with its index range; equality and hashing use both
 * fields.
 */
package unnamed;

public final class MatchGroup {

    public final String value;
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise both value and range must be equal, and a null
        // value or range in this instance throws.
        if (this != other) {
            if (other instanceof MatchGroup) {
                MatchGroup group = (MatchGroup) other;
                return this.value.equals(group.value) && this.range.equals(group.range);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.value.hashCode();
        // Combines value, then range, with factor 31, so the hash agrees with equals over the same
        // two fields.
        return result * 31 + this.range.hashCode();
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
