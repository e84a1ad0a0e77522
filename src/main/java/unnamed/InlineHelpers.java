package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Small inline steps the composables call under this name. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** A vector path builder whose path starts at (x, y). */
    public static VectorPathBuilder pathStartingAt(float x, float y) {
        VectorPathBuilder builder = new VectorPathBuilder();
        builder.moveTo(x, y);
        return builder;
    }

    /** The node's composite key hash, set through setter (ComposerSetters.setCompositeKeyHash). */
    public static void setCompoundKeyHash(int hash, Composer composer, Function2 setter, Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }

    /** Closes the path's figure and starts a new one: a line from (x1, y1) to (x2, y2). */
    public static void startSegment(PathBuilder builder, float x1, float y1, float x2, float y2) {
        builder.close();
        builder.moveTo(x1, y1);
        builder.lineTo(x2, y2);
    }
}
