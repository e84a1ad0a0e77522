package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** Another name for the composable lambda holder (ComposableContent). */
public class qy0 extends ComposableContent {

    public qy0(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    public qy0(ComposableLambda lambda) {
        super(lambda);
    }
}
