/*
 * Static text-style helpers. mergeTextStyle overlays every specified argument on a previous Style
 * and returns that Style itself when nothing would change. lerpColor interpolates packed unit
 * values when both ends carry a unit type. Otherwise it steps between them through lerpAny. The
 * static fields hold a 14 sp size, a zero sp value, a transparent color and a black foreground.
 */
package unnamed;

// Copy of Compose ui-text's internal SpanStyle fast merge and lerp helpers (the real TextStyle.merge does this for the app); nothing calls it, so it waits in pending/.

public abstract class TextStyles {
    public static final long fontSize14Sp;
    public static final long zeroSp;
    public static final long defaultTextColor;
    public static final ForegroundStyle defaultBrush;

    static {
        fontSize14Sp = Units.sp(14);
        zeroSp = Units.sp(0);
        defaultTextColor = Color3.Transparent;
        long j = Color3.Black;
        // Falls back to EmptyForeground only if Black equals the unspecified color marker 16.
        defaultBrush = j != 16 ? new ColorStyle(j) : EmptyForeground.INSTANCE;
    }

    /**
     * Every unspecified argument inherits from prev: null references, color or background 16, and
     * sizes whose unit-type bits are zero. The brush and alpha combine with color to form the
     * foreground.
     */
    public static final Style mergeTextStyle(Style prev, long color, Path2 brushValue, float alpha, long fontSize, WeightSpec fontWeight, final SlantSpec fontStyle, final SynthesisSpec fontSynthesis, FamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, ShiftSpec baselineShift, GeometrySpec textGeometricTransform, LocaleSpec localeList, long background, DecorationSpec shadow, OutlineStyle stroke, DirectionSpec textDirection, EffectSpec pathEffect) {
        // 16 marks an unspecified color; a zero unit type marks an unspecified text unit
        if (((fontSize & 1095216660480L) == 0 || UnitValue.sameType(fontSize, prev.fontSize))
                && (brushValue != null || color == 16 || ColorValues.equal(color, prev.brush.getColor()))
                && (fontStyle == null || fontStyle.equals(prev.fontStyle))
                && (fontWeight == null || fontWeight.equals(prev.fontWeight))
                && (fontFamily == null || fontFamily == prev.fontFamily)
                && ((letterSpacing & 1095216660480L) == 0 || UnitValue.sameType(letterSpacing, prev.letterSpacing))
                && (shadow == null || shadow.equals(prev.textDecoration))
                && LocaleOps.equal(brushValue, prev.brush.getSize())
                && (brushValue == null || alpha == prev.brush.getAlpha())
                && (fontSynthesis == null || fontSynthesis.equals(prev.fontSynthesis))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(prev.fontFeatureSettings))
                && (baselineShift == null || baselineShift.equals(prev.baselineShift))
                && (textGeometricTransform == null || textGeometricTransform.equals(prev.textGeometricTransform))
                && (localeList == null || localeList.equals(prev.localeList))
                && (background == 16 || ColorValues.equal(background, prev.background))
                && (stroke == null || stroke.equals(prev.drawStyle))
                && (textDirection == null || textDirection.equals(prev.textDirection))
                && (pathEffect == null || pathEffect.equals(prev.pathEffect))) {
            // prev is returned when each specified argument already matches it, so no new Style is
            // allocated.
            return prev;
        }
        // A ResourceValue brush gives a ColorStyle of its color with alpha applied, or the empty
        // foreground if the result is unspecified. A Shader2 brush gives a BrushForeground
        // carrying alpha. Any other brush type is reported as unsupported and null is returned.
        // Without a brush, a specified color gives a ColorStyle.
        ForegroundStyle foreground = EmptyForeground.INSTANCE;
        if (brushValue != null) {
            if (!(brushValue instanceof ResourceValue)) {
                if (brushValue instanceof Shader2) {
                    foreground = new BrushForeground((Shader2) brushValue, alpha);
                } else {
                    Logger2.unsupported();
                    return null;
                }
            } else {
                long baseColor = ((ResourceValue) brushValue).color;
                long withAlpha = Interpolation.withAlpha(alpha, baseColor);
                if (withAlpha != 16) {
                    foreground = new ColorStyle(withAlpha);
                }
            }
        } else if (color != 16) {
            foreground = new ColorStyle(color);
        }
        ForegroundStyle brush = prev.brush;
        boolean isBrushForeground = foreground instanceof BrushForeground;
        if (isBrushForeground && brush instanceof BrushForeground) {
            BrushForeground merged = (BrushForeground) foreground;
            float mergedAlpha = merged.alpha;
            // A NaN alpha keeps the alpha of the previous brush
            foreground = new BrushForeground(merged.brush, Float.isNaN(mergedAlpha) ? ((BrushForeground) brush).alpha : mergedAlpha);
        } else if ((!isBrushForeground || brush instanceof BrushForeground) && (!isBrushForeground && brush instanceof BrushForeground || foreground.equals(EmptyForeground.INSTANCE))) {
            foreground = brush;
        }
        FamilySpec fontFamily2 = fontFamily == null ? prev.fontFamily : fontFamily;
        // A size with zero unit-type bits counts as unspecified and takes prev.fontSize. The
        // letter spacing below works the same way.
        long fontSize2 = (1095216660480L & fontSize) == 0 ? prev.fontSize : fontSize;
        WeightSpec fontWeight2 = fontWeight == null ? prev.fontWeight : fontWeight;
        SlantSpec fontStyle2 = fontStyle == null ? prev.fontStyle : fontStyle;
        SynthesisSpec fontSynthesis2 = fontSynthesis == null ? prev.fontSynthesis : fontSynthesis;
        String fontFeatureSettings2 = fontFeatureSettings == null ? prev.fontFeatureSettings : fontFeatureSettings;
        long letterSpacing2 = (letterSpacing & 1095216660480L) == 0 ? prev.letterSpacing : letterSpacing;
        ShiftSpec baselineShift2 = baselineShift == null ? prev.baselineShift : baselineShift;
        GeometrySpec textGeometricTransform2 = textGeometricTransform == null ? prev.textGeometricTransform : textGeometricTransform;
        LocaleSpec localeList2 = localeList == null ? prev.localeList : localeList;
        if (background == 16) {
            background = prev.background;
        }
        DecorationSpec shadow2 = shadow == null ? prev.textDecoration : shadow;
        OutlineStyle stroke2 = stroke == null ? prev.drawStyle : stroke;
        // The previous text direction takes precedence when present
        DirectionSpec textDirection2 = prev.textDirection;
        if (textDirection2 != null) {
            textDirection = textDirection2;
        }
        EffectSpec pathEffect2 = pathEffect == null ? prev.pathEffect : pathEffect;
        // The shadow argument fills the textDecoration slot, and stroke fills drawStyle.
        return new Style(foreground, fontSize2, fontWeight2, fontStyle2, fontSynthesis2, fontFamily2, fontFeatureSettings2, letterSpacing2, baselineShift2, textGeometricTransform2, localeList2, background, shadow2, stroke2, textDirection, pathEffect2);
    }

    public static final long lerpColor(long start, long stop, float fraction) {
        // Arithmetic interpolation runs only when both start and stop carry nonzero unit-type
        // bits. Different unit types are reported through Validation.require. The lerped raw value
        // is repacked with start's unit type.
        long startType = start & 1095216660480L;
        if (startType != 0) {
            long stopType = 1095216660480L & stop;
            if (stopType != 0) {
                if (startType == 0 || stopType == 0) {
                    Validation.require("Cannot perform operation for Unspecified type.");
                }
                if (!UnitType.equalTypes(UnitValue.typeOf(start), UnitValue.typeOf(stop))) {
                    Validation.require("Cannot perform operation for " + UnitType.describe(UnitValue.typeOf(start)) + " and " + UnitType.describe(UnitValue.typeOf(stop)));
                }
                return Units.pack(Interpolation.lerp(UnitValue.rawValue(start), UnitValue.rawValue(stop), fraction), startType);
            }
        }
        // If either end is unspecified, the two values are boxed and stepped through lerpAny, then
        // unboxed from packedValue.
        return ((UnitValue) lerpAny(new UnitValue(start), new UnitValue(stop), fraction)).packedValue;
    }

    public static final Object lerpAny(Object start, Object stop, float fraction) {
        // A step, not a blend: fraction 0.49 yields start, while 0.5 and above yield stop.
        return fraction < 0.5d ? start : stop;
    }
}
