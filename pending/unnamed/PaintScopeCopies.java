package unnamed;

// Pieces of PaintScope, verbatim but for the receiver made a parameter: copies of Compose's CanvasDrawScope internals (drawing with
// content through the node's holder, and the rect, image and circle defaults on the canvas draw scope's own paint); they read the
// draw scope's private state no public API reaches and nothing calls them, so they wait in pending/.

public interface PaintScopeCopies {
    static void drawWithContent(PaintScope scope, long bounds, DrawBlock block, Holder holder) {
        holder.draw(scope, scope.getLayoutDirection(), bounds, new SwapContextFunction(scope, (ActionLogInsert) block, (byte) 0));
    }

    /**
     * Default-argument helper. Each mask bit means that argument was omitted: bit 2 sets topLeft
     * to 0, bit 4 sets size to the root size minus topLeft, and bit 32 uses FillStyle. Alpha is
     * always 1.0f here.
     */
    static void drawRectDefault(LayoutScope2 scope, Path2 path, long offset, long size, long extent, PaintStyle style, int mask) {
        long topLeft;
        if ((mask & 2) != 0) {
            topLeft = 0;
        } else {
            topLeft = offset;
        }
        scope.drawRect(path, topLeft, (mask & 4) != 0 ? PaintScope.subtractOffsets(scope.root.getSize(), topLeft) : size, extent, 1.0f, (mask & 32) != 0 ? FillStyle.INSTANCE : style);
    }

    static void drawPathDefault(LayoutScope2 scope, BitmapImage image, DrawingStyle style) {
        ComposeRoot root = scope.root;
        root.drawState.canvas.drawImage(image, root.obtainPaint(null, FillStyle.INSTANCE, 1.0f, style, 3, 1));
    }

    /**
     * Same scheme as drawRectDefault. Bit 8 additionally sets alpha to 1.0f and bit 16 uses
     * FillStyle.
     */
    static void drawCircleDefault(LayoutScope2 scope, Path2 path, long offset, long size, float alpha, PaintStyle style, int mask) {
        long topLeft;
        if ((mask & 2) != 0) {
            topLeft = 0;
        } else {
            topLeft = offset;
        }
        scope.drawCircle(path, topLeft, (mask & 4) != 0 ? PaintScope.subtractOffsets(scope.root.getSize(), topLeft) : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? FillStyle.INSTANCE : style);
    }
}
