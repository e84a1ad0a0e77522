package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** Another name for the composable lambda holder (ComposableContent). */
public class LambdaHolder extends ComposableContent {

    public LambdaHolder(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    public LambdaHolder(ComposableLambda lambda) {
        super(lambda);
    }

    /** The remembered composable lambda (rememberComposableLambda). */
    public static LambdaHolder E(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new LambdaHolder(ComposableContent.remember(key, block, composer));
    }
}
