package unnamed;

/** The remembered composable lambda (ComposableLambdas) under the names the files call. */
public final class ComposeLambdas {

    private ComposeLambdas() {
    }

    public static ComposableContent composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    public static ComposableContent remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
