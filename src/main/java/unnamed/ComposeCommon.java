package unnamed;

/** Composable lambdas and the background's default shape under another name. */
public final class ComposeCommon {
    /** The background's default shape, the rectangle (ShapeFactory.rectangle). */
    public static final ShapeAdapter defaultShape = ShapeFactory.rectangle;

    private ComposeCommon() {
    }

    public static ComposableContent composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
