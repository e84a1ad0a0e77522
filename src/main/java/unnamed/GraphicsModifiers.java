/*
 * Unwraps the adapter to the real Modifier, applies Compose's graphicsLayer with the block as its
 * scope function, then wraps the result again.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

/** The real graphicsLayer modifier under this name. */
public final class GraphicsModifiers {
    private GraphicsModifiers() {
    }

    @SuppressWarnings("unchecked")
    public static ModifierAdapter layer(Modifier modifier, LayerBlock block) {
        return ModifierAdapter.of(GraphicsLayerModifierKt.graphicsLayer(ModifierAdapter.real(modifier), (kotlin.jvm.functions.Function1) block));
    }
}
