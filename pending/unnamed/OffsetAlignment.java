/*
 * Wraps another alignment and makes room for an offset read from offsetSource on each call: it
 * shifts the position and shrinks the available space before delegating.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetAlignment implements f90 {
    public final Action offsetSource;
    public final LayoutDirection layoutDirection;
    public final boolean fromStart;
    public final f90 alignment;

    public OffsetAlignment(Action offsetSource, LayoutDirection layoutDirection, boolean fromStart, f90 alignment) {
        this.offsetSource = offsetSource;
        this.layoutDirection = layoutDirection;
        this.fromStart = fromStart;
        this.alignment = alignment;
    }

    @Override
    public final float a(float position, float size, float available) {
        // The source's value is truncated through intValue, so 12.7 becomes 12.
        float offset = ((Number) this.offsetSource.a()).intValue();
        int rtl = this.layoutDirection == LayoutDirection.Rtl ? 1 : 0;
        // Example: position 100, offset 30 and available 400 in Ltr give a(70, size, 370). In Rtl
        // with fromStart false, the position stays 100 but available is still 370.
        float adjusted = this.fromStart || rtl == 0 ? position - offset : position;
        return this.alignment.a(adjusted, size, available - offset);
    }
}
