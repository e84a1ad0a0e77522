@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle as RealTextStyle
import androidx.compose.ui.text.font.FontFamily as RealFontFamily
import androidx.compose.ui.text.font.FontStyle as RealFontStyle
import androidx.compose.ui.text.font.FontWeight as RealFontWeight
import androidx.compose.ui.text.style.TextAlign as RealTextAlign
import androidx.compose.ui.text.style.TextDecoration as RealTextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The real text functions for the Java joins, with colours and text units as their raw longs
 * (Color.value, TextUnit's packed value) since Java can't name the value classes. The default masks
 * are those of the real functions: a set bit leaves that argument at its default.
 */
object TextJoins {
    @JvmField val UNSPECIFIED_COLOR: Long = Color.Unspecified.value.toLong()
    @JvmField val UNSPECIFIED_UNIT: Long = TextUnit.Unspecified.packedValue

    private fun color(raw: Long) = Color(raw.toULong())

    @JvmStatic fun boxFontStyle(value: Int): Any = RealFontStyle(value)
    @JvmStatic fun boxTextAlign(value: Int): Any = RealTextAlign(value)

    /** A text unit of this value and type (TextUnitType's raw value: sp 1 << 32, em 2 << 32). */
    @JvmStatic fun pack(value: Float, type: Long): Long = TextUnit(value, androidx.compose.ui.unit.TextUnitType(type)).packedValue

    /**
     * A TextStyle; bit 0 leaves the colour, 1 the size, 2 the weight, 7 the letter spacing, 16 the
     * line height at their defaults. textAlign is a TextAlign value, 0 for none.
     */
    @JvmStatic fun style(color: Long, fontSize: Long, fontWeight: RealFontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long,
                         defaults: Int) =
        RealTextStyle(
            color = if (defaults and 1 != 0) Color.Unspecified else color(color),
            fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = if (defaults and 4 != 0) null else fontWeight,
            letterSpacing = if (defaults and 0x80 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
            textAlign = if (textAlign == 0) RealTextAlign.Unspecified else RealTextAlign(textAlign),
            lineHeight = if (defaults and 0x10000 != 0) TextUnit.Unspecified else TextUnit(lineHeight),
        )

    /** TextStyle.copy with the bits of its mask: 0 colour, 1 size, 2 weight, 5 family, 7 letter spacing, 12 decoration, 16 line height. */
    @JvmStatic fun copy(style: RealTextStyle, color: Long, fontSize: Long, fontWeight: RealFontWeight?, fontFamily: RealFontFamily?,
                        letterSpacing: Long, lineHeight: Long, textDecoration: RealTextDecoration?, defaults: Int) =
        style.copy(
            color = if (defaults and 1 != 0) style.color else color(color),
            fontSize = if (defaults and 2 != 0) style.fontSize else TextUnit(fontSize),
            fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight,
            fontFamily = if (defaults and 0x20 != 0) style.fontFamily else fontFamily,
            letterSpacing = if (defaults and 0x80 != 0) style.letterSpacing else TextUnit(letterSpacing),
            textDecoration = if (defaults and 0x1000 != 0) style.textDecoration else textDecoration,
            lineHeight = if (defaults and 0x10000 != 0) style.lineHeight else TextUnit(lineHeight),
        )

    /**
     * The real material3 Text, with its parameters in its own order so that the callers' changed and
     * default masks keep their meaning. fontStyle is a FontStyle, textAlign a TextAlign, overflow a
     * TextOverflow value (1 clip, 2 ellipsis, 3 visible).
     */
    @JvmStatic
    @Composable
    fun Text(
        text: String,
        modifier: Modifier? = Modifier,
        color: Long = UNSPECIFIED_COLOR,
        autoSize: TextAutoSize? = null,
        fontSize: Long = UNSPECIFIED_UNIT,
        fontStyle: Any? = null,
        fontWeight: RealFontWeight? = null,
        fontFamily: RealFontFamily? = null,
        letterSpacing: Long = UNSPECIFIED_UNIT,
        textDecoration: RealTextDecoration? = null,
        textAlign: Any? = null,
        lineHeight: Long = UNSPECIFIED_UNIT,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> kotlin.Unit)? = null,
        style: RealTextStyle? = LocalTextStyle.current,
    ) {
        androidx.compose.material3.Text(
            text, ModifierAdapter.real(modifier ?: Modifier), color(color), autoSize, TextUnit(fontSize), fontStyle as RealFontStyle?,
            fontWeight, fontFamily, TextUnit(letterSpacing), textDecoration, (textAlign as RealTextAlign?) ?: RealTextAlign.Unspecified,
            TextUnit(lineHeight), TextOverflow(overflow), softWrap, maxLines, minLines, onTextLayout, style ?: LocalTextStyle.current,
        )
    }

    /** The real material3 Text of an AnnotatedString, with its parameters in its own order (as Text above). */
    @JvmStatic
    @Composable
    fun AnnotatedText(
        text: androidx.compose.ui.text.AnnotatedString,
        modifier: Modifier? = Modifier,
        color: Long = UNSPECIFIED_COLOR,
        autoSize: TextAutoSize? = null,
        fontSize: Long = UNSPECIFIED_UNIT,
        fontStyle: Any? = null,
        fontWeight: RealFontWeight? = null,
        fontFamily: RealFontFamily? = null,
        letterSpacing: Long = UNSPECIFIED_UNIT,
        textDecoration: RealTextDecoration? = null,
        textAlign: Any? = null,
        lineHeight: Long = UNSPECIFIED_UNIT,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>? = null,
        onTextLayout: ((TextLayoutResult) -> kotlin.Unit)? = null,
        style: RealTextStyle? = LocalTextStyle.current,
    ) {
        androidx.compose.material3.Text(
            text, ModifierAdapter.real(modifier ?: Modifier), color(color), autoSize, TextUnit(fontSize), fontStyle as RealFontStyle?,
            fontWeight, fontFamily, TextUnit(letterSpacing), textDecoration, (textAlign as RealTextAlign?) ?: RealTextAlign.Unspecified,
            TextUnit(lineHeight), TextOverflow(overflow), softWrap, maxLines, minLines, inlineContent ?: emptyMap(), onTextLayout ?: {},
            style ?: LocalTextStyle.current,
        )
    }

    /** foundation's BasicText of a String, with its parameters in its own order (as Text above). */
    @JvmStatic
    @Composable
    fun BasicText(
        text: String,
        modifier: Modifier? = Modifier,
        style: RealTextStyle? = RealTextStyle.Default,
        onTextLayout: ((TextLayoutResult) -> kotlin.Unit)? = null,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
    ) {
        androidx.compose.foundation.text.BasicText(
            text, ModifierAdapter.real(modifier ?: Modifier), style ?: RealTextStyle.Default, onTextLayout, TextOverflow(overflow),
            softWrap, maxLines, minLines,
        )
    }

    /** foundation's BasicText of an AnnotatedString, with its parameters in its own order (as Text above). */
    @JvmStatic
    @Composable
    fun BasicText(
        text: androidx.compose.ui.text.AnnotatedString,
        modifier: Modifier? = Modifier,
        style: RealTextStyle? = RealTextStyle.Default,
        onTextLayout: ((TextLayoutResult) -> kotlin.Unit)? = null,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>? = null,
    ) {
        androidx.compose.foundation.text.BasicText(
            text, ModifierAdapter.real(modifier ?: Modifier), style ?: RealTextStyle.Default, onTextLayout, TextOverflow(overflow),
            softWrap, maxLines, minLines, inlineContent ?: emptyMap(),
        )
    }

    /** The real ProvideTextStyle: the content reads this style as LocalTextStyle. */
    @JvmStatic
    @Composable
    fun ProvideTextStyle(style: RealTextStyle, content: @Composable () -> kotlin.Unit) {
        androidx.compose.material3.ProvideTextStyle(style, content)
    }
}
