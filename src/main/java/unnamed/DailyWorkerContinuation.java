/*
 * Holds the suspended state of DailyWorker.doWork, including its AppServices and a text value.
 * Resuming stores the result, sets the sign bit of label and re-enters doWork.
 */
package unnamed;

import ai.welneren.system.DailyWorker;

public final class DailyWorkerContinuation extends Continuation3 {

   public AppServices services;
   public String text;
   public Object result;
   public int label;
   public final DailyWorker owner;

   public DailyWorkerContinuation(DailyWorker owner, Continuation3 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.doWork(this);
   }
}
