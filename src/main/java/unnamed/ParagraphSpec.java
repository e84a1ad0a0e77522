package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * The join status views' card and button: c is a bordered card with padded content (every call
 * passes no shape and true, the bordered form), y the app's button (CoroutineLauncher.button).
 */
public final class ParagraphSpec {
    private ParagraphSpec() {
    }

    public static void c(androidx.compose.ui.Modifier modifier, Object shape, PaddingValues padding, boolean bordered, ComposableContent content,
                         ug2 composer, int changed, int defaults) {
        JoinCardsKt.PaddedCard(modifier, padding, (kotlin.jvm.functions.Function3) content.lambda, composer, 0);
    }

    public static void y(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean secondary,
                         boolean enabled, Arrangement2 icon, boolean destructive, ug2 composer, int changed, int defaults) {
        CoroutineLauncher.button(text, onClick, modifier, secondary, enabled, icon, destructive, composer, changed, defaults);
    }
}
