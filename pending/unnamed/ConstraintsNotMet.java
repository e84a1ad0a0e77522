/*
 * Failure reason holding one integer code: instances compare, hash and print by that code alone,
 * so two failures with the same code are equal and collapse to one entry in sets or map keys.
 */
package unnamed;

public final class ConstraintsNotMet extends FailureReason {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConstraintsNotMet)) {
            return false;
        }
        ConstraintsNotMet other = (ConstraintsNotMet)o;
        return this.reason == other.reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return HashUtils.wrapInt(this.reason, "ConstraintsNotMet(reason=", ")");
    }
}
