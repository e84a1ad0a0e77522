/*
 * Wraps an int that is compared and hashed by value. toString names 1 SUPPORTED, 2 UNSUPPORTED and
 * any other value, such as 0 or 3, UNKNOWN.
 */
package unnamed;

public final class SupportState {
    public final int value;

    public SupportState(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a SupportState, null included, is unequal.
        if (!(obj instanceof SupportState)) {
            return false;
        }
        int i = ((SupportState) obj).value;
        return this.value == i;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int i = this.value;
        if (i == 1) {
            return "SUPPORTED";
        }
        if (i == 2) {
            return "UNSUPPORTED";
        }
        return "UNKNOWN";
    }
}
