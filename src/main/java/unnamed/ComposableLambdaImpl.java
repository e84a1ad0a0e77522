package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** Another name for the composable lambda holder (ComposableContent). */
public class ComposableLambdaImpl extends ComposableContent {

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    public ComposableLambdaImpl(ComposableLambda lambda) {
        super(lambda);
    }
}
