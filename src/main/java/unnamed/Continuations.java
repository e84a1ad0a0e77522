package unnamed;

/**
 * Hands the real library's coroutines to the files' code, whose frames and lambdas take their own
 * scope and continuation types.
 */
public final class Continuations {

    private Continuations() {
    }

    /** completion itself when it is a Continuation2, else a frame that passes each result on to it. */
    public static Continuation2 frame(kotlin.coroutines.Continuation completion) {
        return completion instanceof Continuation2 ? (Continuation2) completion : new Forward(completion);
    }

    /**
     * block as a suspend body that the real library starts in any way (dispatched, undispatched or
     * inline): it gets the coroutine's scope and continuation as the files' types.
     */
    public static kotlin.jvm.functions.Function2<Object, Object, Object> body(kotlin.jvm.functions.Function2 block) {
        return (receiver, completion) -> block.invoke(ScopeAdapter.of(receiver), frame((kotlin.coroutines.Continuation) completion));
    }

    private static final class Forward extends u41 {
        Forward(kotlin.coroutines.Continuation completion) {
            super(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            return result;
        }
    }
}
