package unnamed;

import kotlin.math.MathKt;

/** ZXing's MathUtils (round, distance) and Kotlin's roundToInt under the name the files call. */
public final class MathUtils {

    private MathUtils() {
    }

    public static int round(float value) {
        return com.google.zxing.common.detector.MathUtils.round(value);
    }

    public static float distance(float aX, float aY, float bX, float bY) {
        return com.google.zxing.common.detector.MathUtils.distance(aX, aY, bX, bY);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
