package unnamed;

import kotlin.jvm.functions.Function1;

/** The placement modifiers the files call under this name. */
public final class GraphicsLayers {
    private GraphicsLayers() {
    }

    /** The offset modifier with a block giving the offset (the real Modifier.offset). */
    public static ModifierAdapter graphicsLayer(Function1 block) {
        return ModifierAdapter.of(ScreenJoins.offset(androidx.compose.ui.Modifier.Companion, block));
    }
}
