/*
 * Easing contract that supplies a duration, plus a position and a velocity at a given time, each
 * for three float arguments. createOperator wraps the easing in an InputDispatcher.
 */
package unnamed;

public interface SpatialEasing extends DialStyle {
    @Override // unnamed.DialStyle
    default BlendOperator createOperator(TypeConverter converter) {
        return new InputDispatcher(this);
    }

    long durationNanos(float f, float f2, float f3);

    // Velocity once the full duration has elapsed.
    default float interpolate(float f, float f2, float f3) {
        return velocityAt(durationNanos(f, f2, f3), f, f2, f3);
    }

    float positionAt(long j, float f, float f2, float f3);

    float velocityAt(long j, float f, float f2, float f3);
}
