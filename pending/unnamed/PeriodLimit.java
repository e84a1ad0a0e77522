/*
 * Value type carrying a single max count. Equality and hash depend only on max, so any two
 * instances with the same max compare equal and hash alike.
 */
package unnamed;

public final class PeriodLimit implements PeriodResult {

    public final int max;

    public PeriodLimit(int max) {
        this.max = max;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodLimit)) {
            return false;
        }
        return this.max == ((PeriodLimit) obj).max;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.max);
    }

    @Override
    public final String toString() {
        return HashUtils.format(this.max, "BadPeriod(max=", ")");
    }
}
