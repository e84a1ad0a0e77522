package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

/** Kind 0 scales a tab icon's layer by the animated scale it holds, the same on both axes. */
public final class IconScaleBlock implements LayerBlock {
    public final State scale;
    public final byte kind;

    public IconScaleBlock(State scale, byte kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        float value = ((Number) scale.getValue()).floatValue();
        GraphicsLayerScope scope = (GraphicsLayerScope) layer;
        scope.setScaleX(value);
        scope.setScaleY(value);
        return Unit2.INSTANCE;
    }
}
