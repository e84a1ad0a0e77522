package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The real EmptyCoroutineContext as the files' ContextElement.
 */
public class EmptyContext extends ContextAdapter {
    public static final EmptyContext INSTANCE = new EmptyContext();

    protected EmptyContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
