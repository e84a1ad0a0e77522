package unnamed;

/** Composable lambdas (ComposableLambdas) under another name. */
public final class Composer2 {
    private Composer2() {
    }

    public static ComposableContent composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
