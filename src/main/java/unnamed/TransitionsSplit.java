package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** foundation's BasicText of styled text under the name its restart lambda (TransitionInvoker) calls. */
public final class TransitionsSplit {
    private TransitionsSplit() {
    }

    /** overflow is a TextOverflow value; the masks are BasicText's, in its parameter order. */
    public static void internalTransition(Scene text, Modifier modifier, Style2 style, UnaryFunction onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, Map inlineContent, Composer composer, int changed, int defaults) {
        TextJoins.BasicText(text.value, modifier, TextStyleSpec.real(style), (Function1) onTextLayout, overflow, softWrap, maxLines,
                minLines, inlineContent, composer, changed, defaults);
    }
}
