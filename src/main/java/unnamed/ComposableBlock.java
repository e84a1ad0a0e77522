package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** Another name for the composable lambda holder (ComposableContent). */
public class ComposableBlock extends ComposableContent {

    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    public ComposableBlock(ComposableLambda lambda) {
        super(lambda);
    }
}
