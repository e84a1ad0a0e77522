/*
 * Continuation for AccountApi.deleteAccount: u stores the resumed result, sets the top bit of
 * label, and calls deleteAccount again with itself.
 */
package unnamed;

public final class ResumeContinuation4 extends u41 {
   public int label;
   public Object result;
   public final AccountApi owner;

   public ResumeContinuation4(AccountApi owner, u41 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.deleteAccount(null, null, this);
   }
}
