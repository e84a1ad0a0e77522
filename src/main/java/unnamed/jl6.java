package unnamed;

/** The real graphicsLayer modifier (ChatJoins.graphicsLayer): block gets the layer's scope. */
public final class jl6 {
    private jl6() {
    }

    public static ModifierAdapter K(androidx.compose.ui.Modifier modifier, ef2 block) {
        return ChatJoins.graphicsLayer(modifier, block);
    }
}
