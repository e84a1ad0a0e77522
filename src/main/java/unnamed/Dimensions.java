package unnamed;

/** A float range (start to end, both included) as the slider's value range: the real rangeTo. */
public final class Dimensions {
    public final float start;
    public final float end;

    public Dimensions(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public kotlin.ranges.ClosedFloatingPointRange<Float> toRange() {
        return kotlin.ranges.RangesKt.rangeTo(start, end);
    }
}
