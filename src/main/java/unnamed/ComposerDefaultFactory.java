package unnamed;

/** The remembered composable lambda (ComposableLambdas) under the name the files call. */
public final class ComposerDefaultFactory {

    private ComposerDefaultFactory() {
    }

    public static ComposableContent composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
