@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.SpanStyle as RealSpanStyle

// Compose's styled-text types under the names MarkdownRendererKt.parseInline uses: each holds or
// delegates to the real one (AnnotatedString, SpanStyle, TextForegroundStyle, TextLinkStyles,
// LinkAnnotation.Url); colours and text units are their raw longs as in TextJoins.

/** Styled text: holds the real AnnotatedString (ol is another name for it). */
open class Scene(@JvmField val value: AnnotatedString)

/** A span style: holds the real SpanStyle. */
class SpanStyle(@JvmField val style: RealSpanStyle) {
    /** The font size, packed as TextUnit. */
    @JvmField val fontSize: Long = style.fontSize.packedValue

    /** The real constructor's defaults mask: bit 0 colour, 1 size, 2 weight, 3 style, 5 family, 7 letter spacing, 11 background, 12 decoration. */
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: Any?, fontFamily: FontFamily?,
                fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
                background: Long, textDecoration: TextDecoration?, shadow: Any?, defaults: Int) : this(
        RealSpanStyle(
            color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = if (defaults and 4 != 0) null else FontWeight.real(fontWeight),
            fontStyle = if (defaults and 8 != 0) null else FontStyle.real(fontStyle) as androidx.compose.ui.text.font.FontStyle?,
            fontFamily = if (defaults and 0x20 != 0) null else fontFamily?.family,
            fontFeatureSettings = fontFeatureSettings,
            letterSpacing = if (defaults and 0x80 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
            background = if (defaults and 0x800 != 0) Color.Unspecified else Color(background.toULong()),
            textDecoration = if (defaults and 0x1000 != 0) null else TextDecoration.real(textDecoration),
        )
    )
}

/** A text foreground (the real TextForegroundStyle) with its parts as the Java files read them. */
interface TextForeground {
    fun color(): Long
    fun brush(): Brush?
    fun alpha(): Float
}

/** A TextForeground of the real TextForegroundStyle. */
open class RealForeground internal constructor(private val style: TextForegroundStyle) : TextForeground {
    override fun color(): Long = style.color.value.toLong()
    override fun brush(): Brush? = style.brush
    override fun alpha(): Float = style.alpha
}

/** A solid-colour foreground (TextForegroundStyle.from). */
class ColorForeground(color: Long) : RealForeground(TextForegroundStyle.from(Color(color.toULong())))

object ForegroundDefaults {
    @JvmField val UNSPECIFIED: TextForeground = RealForeground(TextForegroundStyle.Unspecified)
}

object ColorDefaults {
    /** The unspecified text unit. */
    @JvmField val UNSPECIFIED: Long = TextUnit.Unspecified.packedValue
}

object SpanStyles {
    /** A text unit (packed) in pixels at this density. */
    @JvmStatic fun toPx(density: androidx.compose.ui.unit.Density, unit: Long): Float = with(density) { TextUnit(unit).toPx() }

    /** The style merged with one made of the given parts (the real SpanStyle.merge); a brush wins over the colour. */
    @JvmStatic fun merge(style: SpanStyle, color: Long, brush: Brush?, alpha: Float, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
                         fontSynthesis: Any?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
                         textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: TextDecoration?, shadow: Any?,
                         platformStyle: Any?, drawStyle: Any?): SpanStyle {
        val other = if (brush != null) {
            RealSpanStyle(brush, alpha, TextUnit(fontSize), FontWeight.real(fontWeight), FontStyle.real(fontStyle) as androidx.compose.ui.text.font.FontStyle?,
                null, fontFamily?.family, fontFeatureSettings, TextUnit(letterSpacing), background = Color(background.toULong()),
                textDecoration = TextDecoration.real(textDecoration))
        } else {
            RealSpanStyle(Color(color.toULong()), TextUnit(fontSize), FontWeight.real(fontWeight), FontStyle.real(fontStyle) as androidx.compose.ui.text.font.FontStyle?,
                null, fontFamily?.family, fontFeatureSettings, TextUnit(letterSpacing), background = Color(background.toULong()),
                textDecoration = TextDecoration.real(textDecoration))
        }
        return SpanStyle(style.style.merge(other))
    }
}

/** A link's styles: the real TextLinkStyles (plain, focused, hovered, pressed). */
class StyledSpan(style: SpanStyle?, focused: SpanStyle?, hovered: SpanStyle?, pressed: SpanStyle?) {
    @JvmField val styles = TextLinkStyles(style?.style, focused?.style, hovered?.style, pressed?.style)
}

/** A URL link: the real LinkAnnotation.Url. */
class UrlAnnotation(url: String, styles: StyledSpan?) {
    @JvmField val link = LinkAnnotation.Url(url, styles?.styles)
}

/** A range of the text an item covers; end stays Int.MIN_VALUE while the range is open. Mask bit 2 leaves end open. */
class AnnotationRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField var end: Int, @JvmField val tag: String) {
    constructor(item: Any?, start: Int, end: Int, defaults: Int) : this(item, start, if (defaults and 4 != 0) Int.MIN_VALUE else end, "")
}

/**
 * Collects text and the ranges of its styles and links, as parseInline writes them: `ranges` is the
 * stack of open ranges (push/pop), `openRanges` the link ranges. build() hands them to the real
 * AnnotatedString.Builder.
 */
class AnnotatedBuilder {
    @JvmField val text = StringBuilder()
    @JvmField val ranges = ArrayList<AnnotationRange>()
    @JvmField val openRanges = ArrayList<AnnotationRange>()
    private val styles = ArrayList<AnnotationRange>()

    /** Opens a style range at the end of the text; returns its index for pop. */
    fun push(style: SpanStyle): Int {
        val range = AnnotationRange(style, text.length, 0, 4)
        ranges.add(range)
        styles.add(range)
        return ranges.size - 1
    }

    /** Closes the open ranges from index up at the end of the text. */
    fun pop(index: Int) {
        while (ranges.size > index) ranges.removeAt(ranges.size - 1).end = text.length
    }

    fun build(): Scene {
        val builder = AnnotatedString.Builder()
        builder.append(text.toString())
        for (range in styles) builder.addStyle((range.item as SpanStyle).style, range.start, range.end)
        for (range in openRanges) builder.addLink((range.item as UrlAnnotation).link, range.start, range.end)
        return Scene(builder.toAnnotatedString())
    }
}
