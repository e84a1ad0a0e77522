package unnamed;

/** The default shape of a background (the real RectangleShape, ComposeHelpers.RECTANGLE). */
public final class ShapeDefaults {
    public static final ShapeAdapter DEFAULT_SHAPE = ComposeHelpers.RECTANGLE;

    private ShapeDefaults() {
    }
}
