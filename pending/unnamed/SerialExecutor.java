/*
 * Executor that queues tasks in a deque and hands them to a delegate one at a time. A task is
 * dispatched only when activeTask is null. scheduleNext then takes the head of the queue, records
 * it as active and passes it on, so work starts in queue order. The byte mode picks the
 * TaskExecutor or plain Executor path, and every queue access is guarded by the same lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
   public Runnable activeTask;
   public final byte mode;
   public final Object lock;
   public final ArrayDeque tasks;
   public final Executor delegate;

   public SerialExecutor(TaskExecutor delegate) {
      // Mode 0 casts the delegate back to TaskExecutor when dispatching.
      this.mode = 0;
      this.lock = new Object();
      this.tasks = new ArrayDeque();
      this.delegate = delegate;
   }

   public SerialExecutor(Executor delegate) {
      this.mode = 1;
      // Throws on a null delegate.
      delegate.getClass();
      this.delegate = delegate;
      this.tasks = new ArrayDeque();
      this.lock = new Object();
   }

   // Takes the next queued task, if any, and hands it to the delegate.
   public final void scheduleNext() {
      switch(this.mode) {
         case 0:
            synchronized(this.lock) {
               // If the queue is empty, activeTask becomes null, so the next execute call
               // dispatches at once instead of only queueing.
               Runnable next = (Runnable)this.tasks.poll();
               this.activeTask = next;
               if(next != null) {
                  ((TaskExecutor)this.delegate).execute(next);
               }
            }
            return;
         default:
            synchronized(this.lock) {
               Object next = this.tasks.poll();
               Runnable task = this.activeTask = (Runnable)next;
               if(next != null) {
                  this.delegate.execute(task);
               }
            }
            return;
      }
   }

   @Override
   public final void execute(Runnable task) {
      switch(this.mode) {
         case 0:
            synchronized(this.lock) {
               this.tasks.add(new ChainedRunnable(this, task, (byte)2));
               if(this.activeTask == null) {
                  // Called while this lock is held; Java monitors are reentrant, so scheduleNext
                  // takes the same lock again without blocking.
                  this.scheduleNext();
               }
            }
            return;
         default:
            // In mode 1 a null task throws before anything is queued; mode 0 has no such check.
            task.getClass();
            synchronized(this.lock) {
               this.tasks.offer(new DispatchRunnable3(task, this, (byte)18));
               if(this.activeTask == null) {
                  this.scheduleNext();
               }
            }
            return;
      }
   }
}
