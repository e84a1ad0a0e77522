/*
 * Value object pairing a Distance with a Duration, and equal, hashed and printed by both fields.
 */
package unnamed;

import java.time.Duration;

public final class DistanceDurationGoal extends AppUtil {
    public final Distance distance;
    public final Duration duration;

    public DistanceDurationGoal(final Distance distance, final Duration duration) {
        this.distance = distance;
        this.duration = duration;
    }

    /**
     * Same instance gives true; otherwise both fields must be equal, and null or another type
     * gives false. A null field makes this throw.
     */
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof DistanceDurationGoal) {
                final DistanceDurationGoal distanceDurationGoal = (DistanceDurationGoal)o;
                if (this.distance.equals(distanceDurationGoal.distance)) {
                    return this.duration.equals(distanceDurationGoal.duration);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a distance hash of 2 and a duration hash of 5 give 2*31+5 = 67.
        return this.duration.hashCode() + this.distance.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "DistanceAndDurationGoal(distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
