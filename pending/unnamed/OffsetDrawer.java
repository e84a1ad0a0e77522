/*
 * Draws two layers in a DrawingScope. The transform is shifted by twice the margin plus the
 * offset, and the brush is drawn with the drawable's paint. The canvas is then moved back by the
 * offset and the brush is drawn again with a default config.
 */
package unnamed;

public final class OffsetDrawer implements UnaryFunction {
    public final ComposeSupport brush;
    public final BlurShadowModifier drawable;

    public final float margin;
    public final float offsetX;
    public final float offsetY;

    public OffsetDrawer(float margin, float offsetX, float offsetY, ComposeSupport brush, BlurShadowModifier drawable) {
        this.margin = margin;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.brush = brush;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object p1) {
        ComposeSupport brush = this.brush;
        BlurShadowModifier drawable = this.drawable;
        DrawingScope scope = (DrawingScope) p1;
        float doubledMargin = this.margin * 2.0F;
        float dx = this.offsetX;
        // Example: margin 4 and offsetX 2 give totalX = 4*2+2 = 10, so the second draw sits at
        // 10-2 = 8 on that axis.
        float totalX = doubledMargin + dx;
        float dy = this.offsetY;
        float totalY = doubledMargin + dy;
        ((ImagePlaneWrapper) scope.getDrawContext().transform).translate(totalX, totalY);
        // The finally block undoes the translation even if a draw throws, which leaves the
        // transform as it was before the call.
        try {
            Canvas2 canvas = scope.getDrawContext().getCanvas();
            LongPacker.draw(canvas, brush, drawable.paint);
            canvas.translate(-dx, -dy);
            LongPacker.draw(canvas, brush, SharedDefaults.DEFAULT_CONFIG);
            canvas.translate(dx, dy);
        } finally {
            ((ImagePlaneWrapper) scope.getDrawContext().transform).translate(-totalX, -totalY);
        }
        return UnitResult.INSTANCE;
    }
}
