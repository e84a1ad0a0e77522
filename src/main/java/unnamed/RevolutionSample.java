/*
 * Immutable revolutions-per-minute reading taken at an Instant. The constructor checks the value
 * against a lower bound and an upper bound of 10000. Equality, hashing and text output cover both
 * fields.
 */
package unnamed;

import java.time.Instant;

public final class RevolutionSample {

    public final Instant time;
    public final double revolutionsPerMinute;

    public RevolutionSample(Instant instant, double revolutionsPerMinute) {
        this.time = instant;
        this.revolutionsPerMinute = revolutionsPerMinute;
        // The range checks run only after both fields have been assigned.
        ViewModelLookup.checkMinimum(revolutionsPerMinute, "revolutionsPerMinute");
        ViewModelLookup.checkMaximum(revolutionsPerMinute, 10000.0d, "revolutionsPerMinute");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RevolutionSample)) {
            return false;
        }
        RevolutionSample revolutionSample = (RevolutionSample) obj;
        // Compares the rpm with Double.compare, consistent with Double.hashCode.
        return this.time.equals(revolutionSample.time) && Double.compare(this.revolutionsPerMinute, revolutionSample.revolutionsPerMinute) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the time hash h and the rpm hash r as h*31+r, using Double.hashCode so equal
        // samples hash alike.
        return Double.hashCode(this.revolutionsPerMinute) + (this.time.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text form labels the object as Sample and lists both fields.
        return "Sample(time=" + this.time + ", revolutionsPerMinute=" + this.revolutionsPerMinute + ")";
    }
}
