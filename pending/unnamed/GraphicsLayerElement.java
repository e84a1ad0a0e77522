/*
 * Holds one immutable set of graphics-layer settings and moves them onto a GraphicsLayerNode. The
 * settings are scale, alpha, translation, shadow elevation, rotations, camera distance, transform
 * origin, shape and clip, render effect, shadow colors, compositing strategy, blend mode, color
 * filter and outsets. create builds a new node with every value copied and a LayerCallback bound
 * to it. update copies the values onto an existing node and, when that node's layout node is
 * attached, hands the node's stored callback back to its coordinator. equals and hashCode cover
 * all twenty fields, and toString prints them with readable forms for the packed values.
 */
package unnamed;

// Copy of Compose ui's internal GraphicsLayerElement (behind the public Modifier.graphicsLayer); nothing creates it, so it waits in pending/.

final class GraphicsLayerElement extends ModifierNodeElement2 {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float translationX;
    public final float translationY;
    public final float shadowElevation;
    public final float rotationX;
    public final float rotationY;
    public final float rotationZ;
    public final float cameraDistance;
    /**
     * Packed long: equality goes through TransformOrigin.a and text through TransformOrigin.b
     * rather than plain long handling.
     */
    public final long transformOrigin;
    public final Shape shape;
    public final boolean clip;
    public final ActivityHandle renderEffect;
    /**
     * Both shadow colors are packed longs, compared with ColorHelper.a and printed with
     * Color3.toStringImpl.
     */
    public final long ambientShadowColor;
    public final long spotShadowColor;
    /**
     * Integer codes compared with ==; compositingStrategy prints as CompositingStrategy(value=n)
     * and blendMode through CompositingStrategyNames.x.
     */
    public final int compositingStrategy;
    public final int blendMode;
    public final ColorFilter colorFilter;
    public final Insets3 outsets;

    public GraphicsLayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, Shape shape, boolean clip, ActivityHandle renderEffect, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, ColorFilter colorFilter, Insets3 outsets) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.renderEffect = renderEffect;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode;
        this.colorFilter = colorFilter;
        this.outsets = outsets;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof GraphicsLayerElement)) {
                return false;
            }
            GraphicsLayerElement graphicsLayerElement = (GraphicsLayerElement) object;
            // Float.compare, unlike ==, treats NaN as equal to NaN and tells 0.0f from -0.0f, so
            // an element holding NaN still equals itself field by field.
            if (Float.compare(this.scaleX, graphicsLayerElement.scaleX) != 0 || Float.compare(this.scaleY, graphicsLayerElement.scaleY) != 0 || Float.compare(this.alpha, graphicsLayerElement.alpha) != 0 || Float.compare(this.translationX, graphicsLayerElement.translationX) != 0 || Float.compare(this.translationY, graphicsLayerElement.translationY) != 0 || Float.compare(this.shadowElevation, graphicsLayerElement.shadowElevation) != 0 || Float.compare(this.rotationX, graphicsLayerElement.rotationX) != 0 || Float.compare(this.rotationY, graphicsLayerElement.rotationY) != 0 || Float.compare(this.rotationZ, graphicsLayerElement.rotationZ) != 0 || Float.compare(this.cameraDistance, graphicsLayerElement.cameraDistance) != 0 || !TransformOrigin.a(this.transformOrigin, graphicsLayerElement.transformOrigin) || !LocaleOps.s(this.shape, graphicsLayerElement.shape) || this.clip != graphicsLayerElement.clip || !LocaleOps.s(this.renderEffect, graphicsLayerElement.renderEffect)) {
                return false;
            }
            int zeroBits = Color3.ZeroBits;
            // Reached only when the first fourteen fields match; the remaining six are checked
            // here with short-circuit &&.
            return ColorHelper.a(this.ambientShadowColor, graphicsLayerElement.ambientShadowColor) && ColorHelper.a(this.spotShadowColor, graphicsLayerElement.spotShadowColor) && this.compositingStrategy == graphicsLayerElement.compositingStrategy && this.blendMode == graphicsLayerElement.blendMode && LocaleOps.s(this.colorFilter, graphicsLayerElement.colorFilter) && LocaleOps.s(this.outsets, graphicsLayerElement.outsets);
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        // Every field is copied, so the node keeps its own snapshot and new values reach it only
        // through update.
        GraphicsLayerNode node = new GraphicsLayerNode();
        node.i0 = this.scaleX;
        node.j0 = this.scaleY;
        node.k0 = this.alpha;
        node.l0 = this.translationX;
        node.m0 = this.translationY;
        node.n0 = this.shadowElevation;
        node.o0 = this.rotationX;
        node.p0 = this.rotationY;
        node.q0 = this.rotationZ;
        node.r0 = this.cameraDistance;
        node.s0 = this.transformOrigin;
        node.t0 = this.shape;
        node.u0 = this.clip;
        node.v0 = this.renderEffect;
        node.w0 = this.ambientShadowColor;
        node.x0 = this.spotShadowColor;
        node.y0 = this.compositingStrategy;
        node.z0 = this.blendMode;
        node.A0 = this.colorFilter;
        node.B0 = this.outsets;
        // The callback is created once per node here; update never replaces it and only
        // re-attaches the one stored in C0.
        node.C0 = new LayerCallback(node, (byte) 21);
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        // The cast assumes the node came from create of this element type; any other node type
        // throws ClassCastException.
        GraphicsLayerNode graphicsLayerNode = (GraphicsLayerNode) modifierNode;
        graphicsLayerNode.i0 = this.scaleX;
        graphicsLayerNode.j0 = this.scaleY;
        graphicsLayerNode.k0 = this.alpha;
        graphicsLayerNode.l0 = this.translationX;
        graphicsLayerNode.m0 = this.translationY;
        graphicsLayerNode.n0 = this.shadowElevation;
        graphicsLayerNode.o0 = this.rotationX;
        graphicsLayerNode.p0 = this.rotationY;
        graphicsLayerNode.q0 = this.rotationZ;
        graphicsLayerNode.r0 = this.cameraDistance;
        graphicsLayerNode.s0 = this.transformOrigin;
        graphicsLayerNode.t0 = this.shape;
        graphicsLayerNode.u0 = this.clip;
        graphicsLayerNode.v0 = this.renderEffect;
        graphicsLayerNode.w0 = this.ambientShadowColor;
        graphicsLayerNode.x0 = this.spotShadowColor;
        graphicsLayerNode.y0 = this.compositingStrategy;
        graphicsLayerNode.z0 = this.blendMode;
        graphicsLayerNode.A0 = this.colorFilter;
        graphicsLayerNode.B0 = this.outsets;
        LayerCallback layerCallback = graphicsLayerNode.C0;
        // A detached node only takes the new values. When attached, attachLayer(callback, true) is
        // called on the coordinator from ColumnLayouts.L(node, 2), and a null coordinator leaves
        // the update at the field copies.
        if (graphicsLayerNode.layoutNode.isAttached) {
            LayerCoordinator coordinator = ColumnLayouts.L(graphicsLayerNode, 2).coordinator;
            if (coordinator != null) {
                coordinator.attachLayer(layerCallback, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the ten floats in declaration order, starting from Float.hashCode(scaleX) * 31 and
        // passing 31 to each FloatHashing.a step.
        int hash = FloatHashing.a(this.cameraDistance, FloatHashing.a(this.rotationZ, FloatHashing.a(this.rotationY, FloatHashing.a(this.rotationX, FloatHashing.a(this.shadowElevation, FloatHashing.a(this.translationY, FloatHashing.a(this.translationX, FloatHashing.a(this.alpha, FloatHashing.a(this.scaleY, Float.hashCode(this.scaleX) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
        int originField = TransformOrigin.c;
        // Adds the transform origin through HashUtils.b, then the shape's hash, then folds clip in
        // with Concatenator.d. shape must be non-null or this throws NullPointerException.
        hash = Concatenator.d((this.shape.hashCode() + HashUtils.b(hash, 31, this.transformOrigin)) * 31, 31, this.clip);
        // A null renderEffect counts as 0, the same way colorFilter is handled below.
        hash = (hash + (this.renderEffect == null ? 0 : this.renderEffect.hashCode())) * 31;
        int zeroBits = Color3.ZeroBits;
        // Folds in the ambient shadow color, then the spot shadow color, then compositing
        // strategy, then blend mode, each with multiplier 31.
        hash = Concatenator.c(this.blendMode, Concatenator.c(this.compositingStrategy, HashUtils.b(HashUtils.b(hash, 31, this.ambientShadowColor), 31, this.spotShadowColor), 31), 31);
        hash = (hash + (this.colorFilter != null ? this.colorFilter.hashCode() : 0)) * 31;
        // outsets is added last without a further multiply and must be non-null.
        return this.outsets.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Packed and coded values are turned into text first, so the output shows them readably
        // instead of as raw longs and ints.
        String transformOriginText = TransformOrigin.b(this.transformOrigin);
        String ambientShadowText = Color3.toStringImpl(this.ambientShadowColor);
        String spotShadowText = Color3.toStringImpl(this.spotShadowColor);
        String compositingStrategyText = HashUtils.j(this.compositingStrategy, "CompositingStrategy(value=", ")");
        String blendModeText = CompositingStrategyNames.x(this.blendMode);
        StringBuilder sb = new StringBuilder("GraphicsLayerElement(scaleX=");
        sb.append(this.scaleX);
        sb.append(", scaleY=");
        sb.append(this.scaleY);
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(", translationX=");
        sb.append(this.translationX);
        sb.append(", translationY=");
        sb.append(this.translationY);
        sb.append(", shadowElevation=");
        sb.append(this.shadowElevation);
        sb.append(", rotationX=");
        sb.append(this.rotationX);
        sb.append(", rotationY=");
        sb.append(this.rotationY);
        sb.append(", rotationZ=");
        sb.append(this.rotationZ);
        sb.append(", cameraDistance=");
        sb.append(this.cameraDistance);
        sb.append(", transformOrigin=");
        sb.append(transformOriginText);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(", renderEffect=");
        sb.append(this.renderEffect);
        sb.append(", ambientShadowColor=");
        // Each Concatenator.A call appends its four strings in order, continuing the label/value
        // pattern through colorFilter=.
        Concatenator.A(sb, ambientShadowText, ", spotShadowColor=", spotShadowText, ", compositingStrategy=");
        Concatenator.A(sb, compositingStrategyText, ", blendMode=", blendModeText, ", colorFilter=");
        return sb.append(this.colorFilter).append(", outsets=").append(this.outsets).append(")").toString();
    }
}
