/*
 * Flow stage that keeps a TriFunction scope next to its upstream flow and runs collection through
 * an ActionDispatchCoroutine. copyWith rebuilds the stage with a new parent, timeout and overflow
 * strategy while keeping the same scope and upstream.
 */
package unnamed;

public final class ForwardingSession extends ChainedFlow {
   public final TriFunction scope;

   public ForwardingSession(TriFunction scope, ReplyFlow flow, ContextElement parent, int timeout, OverflowStrategy cancellation) {
      super(timeout, cancellation, parent, flow);
      this.scope = scope;
   }

   @Override
   public final BufferedFlow copyWith(ContextElement parent, int timeout, OverflowStrategy cancellation) {
      return new ForwardingSession(this.scope, this.flow, parent, timeout, cancellation);
   }

   @Override
   public final Object runSuspend(ChatState state, Continuation2 completion) {
      Object result = DatabaseHelper.runInScope(new ActionDispatchCoroutine(this, state, null), completion);
      // Passes the suspend marker back so the caller suspends too; any completed result is
      // replaced by Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit2.INSTANCE;
   }
}
