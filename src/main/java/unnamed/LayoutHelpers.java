package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

/** The real CompositionLocalProvider and BoxWithConstraints under the names the main screen calls them by. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** content with values provided (CompositionLocalProvider). */
    public static void provideLocals(ProvidedValue[] values, ComposableContent content, ug2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (kotlin.jvm.functions.Function2) content.lambda, composer, changed);
    }

    /** BoxWithConstraints(modifier, alignment, content); a null alignment takes the real default. */
    public static void constrainedBox(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment, ComposableContent content,
                                      ug2 composer, int changed) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, (kotlin.jvm.functions.Function3) content.lambda, composer, changed,
                alignment == null ? 6 : 4);
    }

    /** A blur source (p53) remembered once for the composition (the main screen's glass). */
    public static p53 rememberPosition(ug2 composer) {
        Object slot = composer.rememberedValue();
        if (slot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            slot = new p53();
            composer.updateRememberedValue(slot);
        }
        return (p53) slot;
    }
}
