/*
 * Continuation that re-enters SuspendingHandler.handle with itself when resumed, carrying the
 * resumed result and a label for the handler's state.
 */
package unnamed;

public final class SuspendStateMachine extends Continuation3 {
   public Object result;
   public int label;
   public final SuspendingHandler owner;

   public SuspendStateMachine(SuspendingHandler owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit and keeps the lower bits, so label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.owner.handle(null, this);
   }
}
