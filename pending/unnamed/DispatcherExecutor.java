/*
 * Adapts a TaskDispatcher to the plain Executor interface so callers that only take an Executor
 * can run work through it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
   public final TaskDispatcher dispatcher;

   public DispatcherExecutor(TaskDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }

   @Override
   public final void execute(Runnable command) {
      TaskDispatcher dispatcher = this.dispatcher;
      MainDispatcherKey context = MainDispatcherKey.INSTANCE;
      if (RuntimeHelpers.isDispatchNeeded(dispatcher, context)) {
         RuntimeHelpers.dispatch(dispatcher, context, command);
         return;
      }

      command.run();
   }

   @Override
   public final String toString() {
      return this.dispatcher.toString();
   }
}
