/*
 * Wraps a single Distance as a value object, so two goals are equal and hash alike exactly when
 * their distances are equal, with a readable toString for logs.
 */
package unnamed;

public final class DistanceGoal extends AppUtil {
    public final Distance distance;

    @Override
    public final int hashCode() {
        // Delegating to the distance keeps hashCode consistent with equals; a null distance throws
        // NullPointerException here.
        return this.distance.hashCode();
    }

    public DistanceGoal(Distance distance) {
        this.distance = distance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DistanceGoal)) {
            return false;
        }
        return this.distance.equals(((DistanceGoal) obj).distance);
    }

    @Override
    public final String toString() {
        return "DistanceGoal(distance=" + this.distance + ")";
    }
}
