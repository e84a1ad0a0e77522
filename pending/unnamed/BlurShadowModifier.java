/*
 * Each draw asks the provider for shadow parameters and, when both parameters and a layer exist,
 * sets the reused paint's color and blur mask filter. It then hands the outline, blur and offsets
 * to drawOutlineLayer at an enlarged size, draws the layer with the target moved by minus two blur
 * radii, and draws the content last. The layer is acquired from the node's layer owner in onAttach
 * and returned in onDetach, so the shadow appears only while attached. Content is drawn on every
 * path.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

/**
 * Draws a blurred, offset shadow of the shape's outline through a graphics layer before the content.
 */
public final class BlurShadowModifier extends ModifierNode implements DrawNode {

    public ShapeState shapeState;
    /**
     * Yields a ShadowParams or null on each draw; null means the content is drawn with no shadow.
     */
    public Action shadowParamsProvider;
    /**
     * Created once in the constructor and reconfigured on every draw that has both a shadow and a
     * layer.
     */
    public final ArrayMap2 paint;
    /**
     * Set in onAttach and cleared in onDetach; while it is null, draw skips the shadow but still
     * draws content.
     */
    public Holder graphicsLayer;

    public BlurShadowModifier(final ShapeState shapeState, final Action shadowParamsProvider) {
        super();
        this.shapeState = shapeState;
        this.shadowParamsProvider = shadowParamsProvider;
        paint = Hashes.createPaint();
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        LayerOwner invokeLayerOwner = LocaleResolver.owner(this);
        Holder graphicsLayer = invokeLayerOwner.acquireLayer();
        LayerImpl impl = graphicsLayer.impl;
        if (impl.getBlendMode() != 1) {
            impl.setBlendMode(1);
        }
        this.graphicsLayer = graphicsLayer;
    }

    @Override
    public final void onDetach() {
        LayerOwner invokeLayerOwner = LocaleResolver.owner(this);
        Holder graphicsLayer = this.graphicsLayer;
        if (graphicsLayer != null) {
            invokeLayerOwner.removeLayer(graphicsLayer);
            this.graphicsLayer = null;
        }
    }

    @Override
    public final void draw(final LayoutScope2 drawScope) {
        ComposeRoot composeRoot = drawScope.root;
        ShadowParams shadow = (ShadowParams) shadowParamsProvider.compute();
        if (shadow == null) {
            drawScope.drawContent();
            return;
        }
        long offset = shadow.offset;
        float blurRadius = shadow.radius;
        Holder layer = graphicsLayer;
        if (layer != null) {
            long size = composeRoot.getPackedSize();
            LayoutDir layoutDirection = drawScope.getLayoutDirection();
            float blurRadius2 = drawScope.toPx(blurRadius);
            float offsetX = drawScope.toPx(OffsetPacking.unpackX(offset));
            float offsetY = drawScope.toPx(OffsetPacking.unpackY(offset));
            // Layer size: content size grown by four blur radii and the offset, packed as width << 32 | height
            long size2 = ((long) (int) (float) Math.ceil(Float.intBitsToFloat((int) (size >> 32)) + blurRadius2 * 4.0f + offsetX)) << 32
                    | (int) (float) Math.ceil(Float.intBitsToFloat((int) (size & 4294967295L)) + blurRadius2 * 4.0f + offsetY) & 4294967295L;
            // The outline uses the unpadded content size; only the layer is enlarged. For 100 by
            // 50 px content, a 4 px blur and an offset of (2, 3) px, the layer is ceil(100 + 16 +
            // 2) = 118 by ceil(50 + 16 + 3) = 69.
            ShapeOutline outline = ((OutlineFactory) this.shapeState.outlineFactory).createOutline(size, layoutDirection, drawScope);
            long color = shadow.color;
            ArrayMap2 paint = this.paint;
            paint.setColor(color);
            // The radius is converted again for the mask filter; a radius of zero or below sets
            // the filter to null, clearing any blur left on the reused paint by an earlier draw.
            float px2 = drawScope.toPx(blurRadius);
            ((Paint) paint.nativePaint).setMaskFilter(px2 > 0.0f ? new BlurMaskFilter(px2, BlurMaskFilter.Blur.NORMAL) : null);
            layer.setAlpha(1.0f);
            LayerImpl impl = layer.impl;
            if (impl.getCompositingStrategy() != 3) {
                impl.setCompositingStrategy(3);
            }
            // Receives the pixel blur, the pixel offsets, the outline and this node, whose paint
            // already carries the shadow color and blur at this point.
            OffsetDrawer drawBlack = new OffsetDrawer(blurRadius2, offsetX, offsetY, outline, this);
            drawScope.drawOutlineLayer(size2, drawBlack, layer);
            // Shift the canvas back so the blur margin around the outline lands inside the drawn area
            float offset2 = 2.0f * -blurRadius2;
            ((ImagePlaneWrapper) composeRoot.owner.target).shift(offset2, offset2);
            // With a 4 px blur the target moves by (-8, -8) before the layer is drawn; the finally
            // block moves it by (8, 8) so content drawn afterwards keeps its origin even if
            // drawing the layer throws.
            try {
                ComposerSetters.drawLayer(drawScope, layer);
            } finally {
                ImagePlaneWrapper myRenderNode = (ImagePlaneWrapper) composeRoot.owner.target;
                float offset3 = -offset2;
                myRenderNode.shift(offset3, offset3);
            }
        }
        // Runs after the shadow so the content paints over it, and also when no layer is held.
        drawScope.drawContent();
    }
}
