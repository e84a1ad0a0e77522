/*
 * Value type holding a minimum and a maximum aj4, compared field by field, with a readable
 * toString.
 */
package unnamed;

public final class PowerTarget extends dx1 {

    public final aj4 minPower;

    public final aj4 maxPower;

    public PowerTarget(aj4 minPower, aj4 maxPower) {
        this.minPower = minPower;
        this.maxPower = maxPower;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PowerTarget)) {
            return false;
        }
        PowerTarget powerTarget = (PowerTarget) obj;
        return this.minPower.equals(powerTarget.minPower) && this.maxPower.equals(powerTarget.maxPower);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * minPower hash + maxPower hash. Hashes 2 and 5 give 67, while 5 and 2 give
        // 157.
        return this.maxPower.hashCode() + (this.minPower.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PowerTarget(minPower=" + this.minPower + ", maxPower=" + this.maxPower + ")";
    }
}
