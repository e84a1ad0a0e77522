/*
 * Immutable value holding two (long, float) pairs, named start and end; the constructor only
 * stores them in public final fields.
 */
package unnamed;

public final class FlingSample extends SampleBase {
    public final long start;
    public final float startValue;
    public final long end;
    public final float endValue;

    public FlingSample(long start, float startValue, long end, float endValue) {
        this.start = start;
        this.startValue = startValue;
        this.end = end;
        this.endValue = endValue;
    }
}
