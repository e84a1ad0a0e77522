/*
 * Carries the result and resume label for a suspended BuildersKt.execute call, and re-enters
 * execute with itself when resumed.
 */
package unnamed;

public final class ContinuationImpl extends Continuation3 {
   public Object value;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      // The result is stored first so that execute can read it from this object when it resumes.
      this.value = result;
      // The sign bit marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return BuildersKt.execute(null, null, this);
   }

   public ContinuationImpl(Continuation2 completion) {
      super(completion);
   }
}
