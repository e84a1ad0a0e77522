package unnamed;

/** The remembered composable lambda (rememberComposableLambda) under the names the files call. */
public final class ComposableLambdas {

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

    public static ComposableContent rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static qy0 E(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ae.E(key, block, composer);
    }
}
