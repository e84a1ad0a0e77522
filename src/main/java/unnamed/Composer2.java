package unnamed;

/** Composable lambdas (ComposableLambdas) under another name. */
public final class Composer2 {
    /** The asset editor's link dialog title. */
    public static final ComposableBlock conflictDialogTitle = new ComposableBlock(-1841052571, false, new ConflictDialogTitle());

    private Composer2() {
    }

    public static ComposableBlock composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new ComposableBlock(ComposableLambdas.composableLambda(key, block, composer).lambda);
    }
}
