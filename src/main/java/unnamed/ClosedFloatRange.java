package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/** Kotlin's closed Float range: a its start, b its end; a(x, y) is its lessThanOrEquals. */
public final class ClosedFloatRange {
    public final ClosedFloatingPointRange<Float> real;
    public final float a;
    public final float b;

    public ClosedFloatRange(float start, float endInclusive) {
        this.real = RangesKt.rangeTo(start, endInclusive);
        this.a = start;
        this.b = endInclusive;
    }

    public static boolean a(float first, float second) {
        return first <= second;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
