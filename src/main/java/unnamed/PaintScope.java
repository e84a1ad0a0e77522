/*
 * Drawing interface on top of xo1 whose static helpers fill in default arguments. Each helper
 * tests bits of mask and, for each set bit, replaces the matching argument with a fixed value or
 * one taken from the scope, then calls the abstract draw method. Sizes, offsets and centers are
 * packed longs holding two floats, x in the high 32 bits and y in the low 32, which
 * subtractOffsets works on directly.
 */
package unnamed;

/** A draw scope (the real DrawScope, xo1) with the drawing calls under the files' names; DrawScopeAdapter is one. */
public interface PaintScope extends xo1 {
    default long getSize() {
        return d();
    }

    default long getCenter() {
        return DateTimeParts.center(this);
    }

    /**
     * Bit 16 passes 0 instead of 1 as the flag, bit 32 drops the stroke to null, and mode is
     * always 3.
     */
    static void drawLineDefault(PaintScope scope, long color, long start, long end, float width, StrokeStyle stroke, int mask) {
        scope.drawLine(color, start, end, width, (mask & 16) != 0 ? 0 : 1, (mask & 32) != 0 ? null : stroke, 3);
    }

    /**
     * Bit 2 moves the offset to zero, bit 16 uses FillStyle.INSTANCE, and mode is 3 only when bit
     * 128 is set, otherwise 0.
     */
    static void drawRoundRectDefault(PaintScope scope, long color, long offset, long size, long radius, PaintStyle style, int mask) {
        scope.drawRoundRect(color, (mask & 2) != 0 ? 0 : offset, size, radius, (mask & 16) != 0 ? FillStyle.INSTANCE : style, (mask & 128) != 0 ? 3 : 0);
    }

    /**
     * Bit 4 makes the arc span the whole scope size, and bit 8 forces alpha 1.0.
     */
    static void drawArcDefault(PaintScope scope, long color, long size, float alpha, int mask) {
        scope.drawArc(color, 0, (mask & 4) != 0 ? subtractOffsets(scope.getSize(), 0) : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 64) != 0 ? 3 : 0);
    }

    static void drawImageDefault(PaintScope scope, BitmapImage image, long size, long targetSize, float alpha, ColorTint tint, int quality, int mask) {
        scope.drawImage(image, 0, size, (mask & 16) != 0 ? size : targetSize, (mask & 32) != 0 ? 1.0f : alpha, tint, (mask & 512) != 0 ? 1 : quality);
    }

    /**
     * With bit 32 the size runs from topLeft to the scope's far corner: a (100, 50) scope with
     * topLeft (10, 5) gives (90, 45).
     */
    static void drawSweepDefault(PaintScope scope, long color, float startAngle, float sweepAngle, long offset, long size, PaintStyle style, int mask) {
        long topLeft;
        if ((mask & 16) != 0) {
            topLeft = 0;
        } else {
            topLeft = offset;
        }
        scope.drawSweep(color, startAngle, sweepAngle, topLeft, (mask & 32) != 0 ? subtractOffsets(scope.getSize(), topLeft) : size, style);
    }

    static void drawPainterDefault(PaintScope scope, PathShape shape, long color, PaintStyle style, int mask) {
        scope.drawPainter(shape, color, (mask & 8) != 0 ? FillStyle.INSTANCE : style);
    }

    static void drawBrushDefault(PaintScope scope, PathShape shape, Path2 path, float alpha, DrawEffect effect, int mask) {
        scope.drawBrush(shape, path, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? FillStyle.INSTANCE : effect, (mask & 32) != 0 ? 3 : 0);
    }

    /**
     * Bit 4 centers the dot on the scope's center.
     */
    static void drawDotDefault(PaintScope scope, long color, float radius, long center, int mode, int mask) {
        scope.drawDot(color, radius, (mask & 4) != 0 ? scope.getCenter() : center, (mask & 64) != 0 ? 3 : mode);
    }

    // 高 32 位与低 32 位各存一个 float，逐分量相减后重新打包
    static long subtractOffsets(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 4294967295L)) - Float.intBitsToFloat((int) (second & 4294967295L));
        // The low word is masked so y's sign bit cannot spread into x's half; raw bits keep NaN
        // payloads unchanged. Example: (3, 4) minus (1, 1.5) packs (2, 2.5).
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    void drawRoundRect(long color, long offset, long size, long radius, PaintStyle style, int mode);

    void drawSweep(long color, float startAngle, float sweepAngle, long offset, long size, PaintStyle style);

    void drawDot(long color, float radius, long center, int mode);

    void drawPainter(PathShape shape, long color, PaintStyle style);

    void drawImage(BitmapImage image, long offset, long size, long targetSize, float alpha, ColorTint tint, int quality);

    void drawBrush(PathShape shape, Path2 path, float alpha, PaintStyle style, int mode);

    void drawLine(long color, long start, long end, float width, int flag, StrokeStyle stroke, int mode);

    void drawArc(long color, long offset, long size, float alpha, int mode);

    void drawVector(VectorShape shape, float alpha, long color, PaintStyle style);
}
