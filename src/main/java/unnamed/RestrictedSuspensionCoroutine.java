/*
 * Base continuation whose context is always MainDispatcherKey.INSTANCE; construction fails for a
 * completion with any other context, while a null completion is allowed.
 */
package unnamed;

// Coroutine body that only accepts an empty context.
abstract public class RestrictedSuspensionCoroutine extends BaseContinuation {

    public RestrictedSuspensionCoroutine(Continuation2 completion) {
        super(completion);
        if (completion != null && completion.getContext() != MainDispatcherKey.INSTANCE) {
            Logger2.argumentError("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final ContextElement getContext() {
        return MainDispatcherKey.INSTANCE;
    }
}
