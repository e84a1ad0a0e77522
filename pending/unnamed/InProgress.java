/*
 * Immutable status value that carries the latest SessionEvent; two instances are equal only if
 * both are exactly InProgress and their events are equal.
 */
package unnamed;

public final class InProgress extends SharedHelpers {
    public final SessionEvent latestEvent;

    public InProgress(SessionEvent latestEvent) {
        super((byte) 12);
        this.latestEvent = latestEvent;
    }

    @Override
    public final String toString() {
        // direction is always printed as -1; it is not a field and plays no part in equals or
        // hashCode.
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InProgress.class != obj.getClass()) {
            return false;
        }
        InProgress inProgress = (InProgress) obj;
        return LocaleOps.areEqual(this.latestEvent, inProgress.latestEvent);
    }

    @Override
    public final int hashCode() {
        // Subtracting 31 keeps hashes consistent with equals; an event that hashes to 100 gives
        // 69.
        return this.latestEvent.hashCode() - 31;
    }
}
