package unnamed;

/** The remembered composable lambda (ComposableLambdas) under the name the files call. */
public final class Lambdas {

    private Lambdas() {
    }

    public static ComposableContent composable(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
