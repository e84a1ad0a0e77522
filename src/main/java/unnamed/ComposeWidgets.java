package unnamed;

/** The remembered composable lambda under one more holder's name (ComposeUtils.rememberLambda). */
public final class ComposeWidgets {
    private ComposeWidgets() {
    }

    public static ComposableContent rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposeUtils.rememberLambda(key, block, composer);
    }
}
