/*
 * A performance target holding a single perceived-exertion value, checked on construction and used
 * alone for equality, hashing and printing.
 */
package unnamed;

public final class RateOfPerceivedExertionTarget extends PerformanceTarget {

    public final int rpe;

    public RateOfPerceivedExertionTarget(int i) {
        this.rpe = i;
        // Only 0 through 10 pass. For example, 10 is accepted, while -1 or 11 reaches
        // Failures.illegalArgument.
        if (i < 0 || i >= 11) {
            Failures.illegalArgument("RPE value must be between 0 and 10, inclusive.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RateOfPerceivedExertionTarget) {
            return this.rpe == ((RateOfPerceivedExertionTarget) obj).rpe;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.rpe);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RateOfPerceivedExertionTarget(rpe=");
        return FloatHashing.finish(sb, this.rpe, ')');
    }
}
