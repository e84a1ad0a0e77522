package unnamed;

/**
 * The icon of ScreenContent2's item section (its kind 0, which nothing creates): a plain placeholder, material's
 * filled Circle.
 */
public final class IconVectors {
    private IconVectors() {
    }

    public static su2 defaultIcon() {
        return new su2(androidx.compose.material.icons.filled.CircleKt.getCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
