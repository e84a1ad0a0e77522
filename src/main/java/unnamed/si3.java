package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

/** The real CompositionLocalProvider under its short name (the main screen's content provides the glass source and the bar height). */
public final class si3 {
    private si3() {
    }

    /** content with values provided. */
    public static void k(ProvidedValue[] values, ComposableContent content, androidx.compose.runtime.Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (kotlin.jvm.functions.Function2) content.lambda, composer, changed);
    }
}
