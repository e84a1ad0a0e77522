package unnamed;

/** The clear icon of a search field (the real Icons.Filled.Clear). */
public final class CloseIcons {
    private CloseIcons() {
    }

    public static su2 clear() {
        return new su2(androidx.compose.material.icons.filled.ClearKt.getClear(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
