package unnamed;

/** The real graphicsLayer modifier (ChatJoins.graphicsLayer): block gets the layer's scope. */
public final class GraphicsLayerModifiers {
    private GraphicsLayerModifiers() {
    }

    public static ModifierAdapter K(androidx.compose.ui.Modifier modifier, ef2 block) {
        return ChatJoins.graphicsLayer(modifier, block);
    }

    /**
     * The real graphicsLayer with the properties the join screen passes: each bit set in mask leaves one at its
     * default (bit 0 scaleX, 1 scaleY, 2 alpha, 3 translationX, 4 translationY, 6 shape, 7 clip); the screen sets
     * no others.
     */
    public static ModifierAdapter L(androidx.compose.ui.Modifier modifier, float scaleX, float scaleY, float alpha,
            float translationX, float translationY, long transformOrigin, androidx.compose.ui.graphics.Shape shape, boolean clip,
            long ambientShadowColor, long spotShadowColor, int compositingStrategy, int mask) {
        return ChatJoins.graphicsLayer(modifier, scope -> {
            androidx.compose.ui.graphics.GraphicsLayerScope layer = (androidx.compose.ui.graphics.GraphicsLayerScope) scope;
            if ((mask & 1) == 0) layer.setScaleX(scaleX);
            if ((mask & 2) == 0) layer.setScaleY(scaleY);
            if ((mask & 4) == 0) layer.setAlpha(alpha);
            if ((mask & 8) == 0) layer.setTranslationX(translationX);
            if ((mask & 16) == 0) layer.setTranslationY(translationY);
            if ((mask & 64) == 0) layer.setShape(shape);
            if ((mask & 128) == 0) layer.setClip(clip);
            return kotlin.Unit.INSTANCE;
        });
    }
}
