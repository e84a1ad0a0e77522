/*
 * Re-enters AccountApi.login with null arguments and itself as the continuation, after storing the
 * result and setting the label's sign bit.
 */
package unnamed;

public final class StateMachineCont extends Continuation3 {
   public AccountApi L$0;
   public Object result;
   public int label;
   public final AccountApi this$0;

   public StateMachineCont(AccountApi api, Continuation3 completion) {
      super(completion);
      this.this$0 = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.login(null, null, null, this);
   }
}
