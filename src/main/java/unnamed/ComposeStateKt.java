/*
 * Forwards calls to the material3 Text composables in TextJoins, for plain strings and for styled
 * text. Every plain-string name ends in text, which converts the wrapper types with their real
 * method before the call. It also fills with null the arguments the callers never pass and ORs a
 * fixed mask into the caller's defaults. The styled overloads all reach the AnnotatedString
 * version of AnnotatedText: render after casting its callback, and the Scene overload after
 * unwrapping its value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** The real material3 Text under the names the files call. */
public final class ComposeStateKt {
    /**
     * No instances are made; every member is static.
     */
    private ComposeStateKt() {
    }

    /**
     * The real material3 Text. The masks are the real function's (its autoSize, fontStyle and
     * onTextLayout, which the files don't pass, stand at their defaults).
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        // The fixed mask is only OR'd in, so the caller's own defaults bits survive. changed and
        // changed1 pass through untouched. The nulls fill the slots of parameters the callers have
        // no argument for.
        TextJoins.Text(text, modifier, color, null, fontSize, null, FontWeight.real(fontWeight), FontFamily.real(fontFamily),
                letterSpacing, TextDecoration.real(textDecoration), TextAlign.real(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, null, TextStyleSpec.real(style), composer,
                changed, changed1, defaults | 0x10028);
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        // Same call as text, with every argument, masks included, passed as given.
        ComposeStateKt.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        // One more name for text; the arguments keep their order.
        ComposeStateKt.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void renderText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        // An identical forward; the masks are changed only inside text, not here.
        ComposeStateKt.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void drawText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        // Only a rename, so any change to text's mapping reaches this name too.
        ComposeStateKt.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void textLabel(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        // Another name whose arguments pass to text in the same order.
        ComposeStateKt.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * The real material3 Text of an AnnotatedString; fontStyle, fontWeight, fontFamily and
     * textDecoration, which the files don't pass, stand at their defaults.
     */
    public static void AnnotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
                                     TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                                     Map<String, InlineTextContent> inlineContent, Function1<? super TextLayoutResult, kotlin.Unit> onTextLayout,
                                     TextStyleSpec style, Composer composer, int changed, int defaults) {
        // Five nulls take the parameters this overload has no argument for, and textAlign and
        // style are converted with real. changed1 is always 0 because this overload receives only
        // one changed word, and the fixed mask is OR'd onto the caller's defaults.
        TextJoins.AnnotatedText(text, modifier, color, null, fontSize, null, null, null, letterSpacing, null, TextAlign.real(textAlign), lineHeight,
                overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, TextStyleSpec.real(style), composer, changed, 0,
                defaults | 0x2E8);
    }

    /** AnnotatedText under the name ComposableInvoker (its restart lambda) calls, with one changed word. */
    public static void render(ol text, Modifier modifier, long color, long fontSize, long letterSpacing, lu5 textAlign, long lineHeight,
                              int overflow, boolean softWrap, int maxLines, int minLines, Map<String, InlineTextContent> inlineContent,
                              ef2 onTextLayout, Style2 style, Composer composer, int changed, int defaults) {
        // The callback is cast to Function1 at this call, so an object that is not one throws
        // ClassCastException here. The other arguments keep their positions.
        AnnotatedText(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                inlineContent, (Function1) onTextLayout, style, composer, changed, defaults);
    }

    /** AnnotatedText of the files' styled text (Scene holds the real AnnotatedString). */
    public static void AnnotatedText(Scene text, Modifier modifier, long color, long fontSize, long letterSpacing,
                                     TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                                     Map<String, InlineTextContent> inlineContent, Function1<? super TextLayoutResult, kotlin.Unit> onTextLayout,
                                     TextStyleSpec style, Composer composer, int changed, int defaults) {
        // text.value is read at once, so a null Scene throws NullPointerException before anything
        // composes. The remaining arguments pass through unchanged.
        AnnotatedText(text.value, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                inlineContent, onTextLayout, style, composer, changed, defaults);
    }
}
