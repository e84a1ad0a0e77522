/*
 * Static pass-throughs for drawing text from the short-named screens. b forwards its nineteen
 * arguments unchanged to ComposeStateKt.text. a converts the style holder to the real style before
 * providing it to the content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** The real material3 Text (b) and ProvideTextStyle (a). */
public final class mx5 {
    private mx5() {
    }

    /**
     * The changed, changed1 and defaults masks go through untouched, so their bit layout must be
     * the one ComposeStateKt.text expects.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        ComposeStateKt.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** The real ProvideTextStyle: the content reads this style as LocalTextStyle. */
    public static void a(TextStyleSpec style, Function2<? super Composer, ? super Integer, kotlin.Unit> content, Composer composer, int changed) {
        // TextStyleSpec.real unwraps the style first because ProvideTextStyle takes the real
        // style; the changed mask passes through as given.
        TextJoins.ProvideTextStyle(TextStyleSpec.real(style), content, composer, changed);
    }
}
