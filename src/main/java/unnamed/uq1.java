package unnamed;

import androidx.compose.animation.core.EasingKt;

/** The real easings under their short names: a FastOutSlowIn, b Linear. */
public final class uq1 {
    public static final tq1 a = EasingKt.getFastOutSlowInEasing()::transform;
    public static final tq1 b = EasingKt.getLinearEasing()::transform;

    private uq1() {
    }
}
