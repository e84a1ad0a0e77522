package unnamed;

/** The remembered composable lambda (ComposableLambdas) and the rectangle shape under these names. */
public final class CallsKt {
    public static final ShapeAdapter rectangleShape = ShapeFactory.rectangle;

    private CallsKt() {
    }

    public static ComposableContent composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
