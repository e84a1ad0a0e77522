/*
 * Value object holding text, spans and drawing attributes: colors, font metrics, padding, corner
 * radius, stroke width and a line limit. equals compares the fields one by one, and hashCode folds
 * the same fields into one number.
 */
package unnamed;

import java.util.List;

public final class TextFieldStyle extends StyleNode {
    public final float cornerRadius;
    public final Path2 color;
    public final Path2 backgroundColor;
    public final float fontSize;
    public final float letterSpacing;
    public final float lineHeight;
    public final int maxLines;
    public final float padBottom;
    public final int padEnd;
    public final int padStart;
    public final float padTop;
    public final List spans;
    public final String text;
    public final float strokeWidth;

    /**
     * Stores each argument as given, with no checks, so the spans list reference is the caller's.
     */
    public TextFieldStyle(String text, List spans, int maxLines, Path2 color, float fontSize, Path2 backgroundColor, float letterSpacing, float lineHeight, int padStart, int padEnd, float padTop, float padBottom, float cornerRadius, float strokeWidth) {
        this.text = text;
        this.spans = spans;
        this.maxLines = maxLines;
        this.color = color;
        this.fontSize = fontSize;
        this.backgroundColor = backgroundColor;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.padStart = padStart;
        this.padEnd = padEnd;
        this.padTop = padTop;
        this.padBottom = padBottom;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof; null gives false.
        if (obj == null || TextFieldStyle.class != obj.getClass()) {
            return false;
        }
        TextFieldStyle other = (TextFieldStyle) obj;
        // Floats are compared with ==, so NaN never matches itself while 0.0 matches -0.0; text is
        // called directly, while the colors and spans go through Objects2.areEqual.
        return this.text.equals(other.text) && Objects2.areEqual(this.color, other.color) && this.fontSize == other.fontSize && Objects2.areEqual(this.backgroundColor, other.backgroundColor) && this.letterSpacing == other.letterSpacing && this.lineHeight == other.lineHeight && this.padStart == other.padStart && this.padEnd == other.padEnd && this.padTop == other.padTop && this.padBottom == other.padBottom && this.cornerRadius == other.cornerRadius && this.strokeWidth == other.strokeWidth && this.maxLines == other.maxLines && Objects2.areEqual(this.spans, other.spans);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field, in the order text, spans, color,
        // font size, background, spacing, line height, paddings, corner radius, stroke width, then
        // maxLines.
        int hash = this.text.hashCode() * 31;
        int withSpans = MessageBuilder.hashObject(this.spans, hash, 31);
        Path2 color = this.color;
        // A null color adds 0, and the same holds for backgroundColor below.
        int withColor = (withSpans + (color != null ? color.hashCode() : 0)) * 31;
        int withFontSize = SharedHelpers.hashFloat(this.fontSize, withColor, 31);
        Path2 backgroundColor = this.backgroundColor;
        int withBackground = (withFontSize + (backgroundColor != null ? backgroundColor.hashCode() : 0)) * 31;
        int result = SharedHelpers.hashFloat(this.letterSpacing, withBackground, 31);
        result = SharedHelpers.hashFloat(this.lineHeight, result, 31);
        result = MessageBuilder.hashInt(this.padStart, result, 31);
        result = MessageBuilder.hashInt(this.padEnd, result, 31);
        result = SharedHelpers.hashFloat(this.padTop, result, 31);
        result = SharedHelpers.hashFloat(this.padBottom, result, 31);
        result = SharedHelpers.hashFloat(this.cornerRadius, result, 31);
        result = SharedHelpers.hashFloat(this.strokeWidth, result, 31);
        // maxLines is added last with no trailing multiply; equals and hashCode cover the same
        // fourteen fields, so keep them in step when a field is added.
        return Integer.hashCode(this.maxLines) + result;
    }
}
