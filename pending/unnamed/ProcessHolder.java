/*
 * Pairs a dispatcher config with process info that is shared through ThreadScope. The first
 * construction creates a VelocityProcessor from this process's pid and name and stores it on
 * ThreadScope; later constructions reuse it.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

public final class ProcessHolder {
   public static final ProcessHolder DEFAULT = new ProcessHolder(ThreadScope.INSTANCE, new DatabaseQueryDispatcher((byte)2));
   public final DatabaseQueryDispatcher config;
   public final VelocityProcessor processInfo;

   public ProcessHolder(ThreadScope scope, DatabaseQueryDispatcher config) {
      this.config = config;
      VelocityProcessor info;
      // Unlocked fast path. The flag is checked again under the lock, because two threads may both
      // see it unset.
      if (scope.closed) {
         info = ThreadScope.handler;
      } else {
         int pid = android.os.Process.myPid();
         // Application.getProcessName needs API 28; older systems get a label built from the pid
         // instead.
         String processName = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : HashUtils.wrap(pid, "Process pid(", ")");
         // Only the first caller creates the shared process info
         synchronized(scope.lock) {
            if (!scope.closed) {
               ThreadScope.handler = new VelocityProcessor(scope, pid, processName);
               scope.closed = true;
            }
         }

         info = ThreadScope.handler;
      }

      this.processInfo = info;
   }
}
