package unnamed;

/**
 * The remembered composable lambda (rememberComposableLambda) under the names the files call, and
 * the rectangle shape read here.
 */
public final class ComposableLambdas {
    public static final ShapeAdapter RECTANGLE_SHAPE = ShapeFactory.rectangle;
    public static final ShapeAdapter rectangle = RECTANGLE_SHAPE;
    /** The vault form's mail suggestion chip icon (VaultFormJoins). */
    public static final kotlin.jvm.functions.Function2 chipIcon = VaultFormJoins.chipIcon;

    private ComposableLambdas() {
    }

    public static ComposableContent composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new ComposableContent(ComposableContent.remember(key, block, composer));
    }

    public static ComposableContent create(int key, Object block, androidx.compose.runtime.Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableContent remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** The same remembered lambda as qy0 (ae.E), the type the action card's content takes. */
    public static qy0 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ae.E(key, block, composer);
    }

    public static qy0 E(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ae.E(key, block, composer);
    }
}
