/*
 * The same pass-through as Text under another holder: one static text call forwarding all nineteen
 * arguments in order to ComposeStateKt.text, returning nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The material Text (ComposeStateKt.text) under the page contents' holder name. */
public final class TextComponents {
    private TextComponents() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                            long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed,
                            int changed1, int defaults) {
        // Because the argument order is unchanged, the bit positions in changed, changed1 and
        // defaults line up with ComposeStateKt.text's parameters, and reordering anything here
        // would misread them.
        ComposeStateKt.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
