/*
 * Span that adjusts paint by a fixed amount, identically for drawing and measuring: kind 0 moves
 * the baseline by amount times the font ascent, and any other kind adds amount to the horizontal
 * text skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontAdjustSpan extends MetricAffectingSpan {
    public final float amount;
    public final byte kind;

    public FontAdjustSpan(float amount, byte kind) {
        super();
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        byte which = kind;
        float scale = this.amount;
        switch (which) {
            case 0:
                // Ascent is negative, so a positive amount raises the text; ascent -15 with amount
                // 0.5 gives -7.5, and ceil makes it -7 pixels.
                paint.baselineShift += (int)(float)Math.ceil((double)(paint.ascent() * scale));
                return;
            default:
                paint.setTextSkewX(paint.getTextSkewX() + scale);
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        byte which = kind;
        float scale = this.amount;
        switch (which) {
            case 0:
                paint.baselineShift += (int)(float)Math.ceil((double)(paint.ascent() * scale));
                return;
            default:
                paint.setTextSkewX(paint.getTextSkewX() + scale);
        }
    }
}
