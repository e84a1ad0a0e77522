package unnamed;

/** Compose helpers under short names: the remembered composable lambda, the rectangle shape. */
public final class ae {
    /** The rectangle shape (ShapeFactory.rectangle, the real RectangleShape). */
    public static final ShapeAdapter t = ShapeFactory.rectangle;

    private ae() {
    }

    /** rememberComposableLambda(key, true, block). */
    public static qy0 E(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new qy0(ComposableContent.remember(key, block, composer));
    }
}
