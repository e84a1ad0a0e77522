/*
 * Clamps a float into the range min to max through Kotlin's coerceIn, which throws when min
 * exceeds max.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn. */
public final class MathClamp {

    private MathClamp() {
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
