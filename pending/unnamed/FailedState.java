/*
 * Result variant that carries a failure reason and is equal only to another FailedState holding
 * the same reason.
 */
package unnamed;

public final class FailedState extends ResultBase
{
    public final FailReason reason;

    public FailedState(final FailReason reason) {
        this.reason = reason;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof FailedState) {
                // Uses == on the reason, so only the very same reason object counts as equal.
                if (this.reason == ((FailedState)o).reason) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null reason makes this throw NullPointerException.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(why=" + this.reason + ")";
    }
}
