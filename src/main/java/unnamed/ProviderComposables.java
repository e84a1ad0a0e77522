/*
 * Forwards to Compose's CompositionLocalProvider: content is composed with the one provided value
 * in scope, and the caller's changed bits pass through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

/** The real CompositionLocalProvider: content composed with value provided. */
public final class ProviderComposables {
    private ProviderComposables() {
    }

    /**
     * content arrives as a raw Function2 where a typed composable lambda is expected, hence the
     * unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    public static void provide(ProvidedValue value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
