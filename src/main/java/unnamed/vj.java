/*
 * Forwards to ChatJoins.animateFloatAsState, passing zero in place of changed and dropping
 * defaults, so every call reaches it with the same changed flags.
 */
package unnamed;

/** The real animateFloatAsState (ChatJoins.animateFloatAsState) under its short name. */
public final class vj {
    private vj() {
    }

    public static androidx.compose.runtime.State b(float targetValue, androidx.compose.animation.core.AnimationSpec<Float> spec, String label,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return ChatJoins.animateFloatAsState(targetValue, spec, label, composer, 0);
    }
}
