package unnamed;

/** Icons kept once built: searchIcon (built by its first reader); closeIcon (the real Icons.Filled.Close). */
public final class IconCache {
    public static Icon3 searchIcon;

    private IconCache() {
    }

    public static su2 closeIcon() {
        return new su2(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
