/*
 * Carries a resume result and a label for ReminderScheduler.planReminders, plus sixteen public
 * fields L$0 to L$15. invokeSuspend stores the result, sets the label's sign bit and calls
 * planReminders again with a null date and this object as the continuation, returning whatever
 * that call returns.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RepositoryStateMachine extends Continuation3 {
   public LocalDate L$0;
   public Long L$1;
   public Object L$2;
   public Map L$3;
   public Set L$4;
   public List L$5;
   public ArrayList L$6;
   public ScheduleState L$7;
   public Map L$8;
   public Map L$9;
   public Map L$10;
   public List L$11;
   public Object L$12;
   public Object L$13;
   public Object L$14;
   public Object L$15;
   public Object result;
   public int label;
   public final ReminderScheduler this$0;

   public RepositoryStateMachine(ReminderScheduler scheduler, Continuation3 completion) {
      super(completion);
      this.this$0 = scheduler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.planReminders((LocalDate) null, this);
   }
}
