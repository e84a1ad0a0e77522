package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's indeterminate circular progress indicator (ComposeSupportJoins.progress, the real CircularProgressIndicator) under its short name. */
public final class CircularProgress {
    private CircularProgress() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer,
                         int changed, int defaults) {
        ComposeSupportJoins.progress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, defaults, composer, 0);
    }
}
