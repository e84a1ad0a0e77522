package unnamed;

import android.util.Range;
import android.util.Rational;

/**
 * Value type compared over all four fields. Range and step must be non-null, because equals and
 * hashCode call methods on them.
 */
public final class ExposureCompensationValue {
    public final boolean supported;
    public final int index;
    public final Range range;
    public final Rational step;

    public ExposureCompensationValue(boolean supported, int index, Range range, Rational step) {
        this.supported = supported;
        this.index = index;
        this.range = range;
        this.step = step;
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof ExposureCompensationValue) {
                ExposureCompensationValue other = (ExposureCompensationValue) that;
                return this.supported == other.supported && this.index == other.index
                        && this.range.equals(other.range) && this.step.equals(other.step);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds supported, index, range and step in that order with multiplier 31, matching the
        // fields used by equals.
        return this.step.hashCode() + (this.range.hashCode() + Concatenator.mixHash(this.index,
                Boolean.hashCode(this.supported) * 31, 31)) * 31;
    }

    @Override
    public final String toString() {
        return "EvCompValue(supported=" + this.supported + ", index=" + this.index
                + ", range=" + this.range + ", step=" + this.step + ")";
    }
}
