/*
 * Resumption state for ResourceLoader.load: invokeSuspend keeps the delivered value in result and
 * calls load again with a null argument and this continuation.
 */
package unnamed;

public final class LoadContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final ResourceLoader loader;

    public LoadContinuation(ResourceLoader loader, Continuation3 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
