/*
 * Runs one of two close-related actions on a connection, chosen by kind. Kind 0 finishes closing:
 * it marks the state CLOSED, removes the connection from its registry's active set, completes the
 * closed signal with Unit and cancels the connection scope. Any other kind reads the closed flag
 * under the connection lock and returns it boxed.
 */
package unnamed;

import android.util.Log;

public final class CloseCallback implements Function1 {
   public final byte kind;
   public final Connection connection;

   public CloseCallback(Connection connection, byte kind) {
      this.kind = kind;
      this.connection = connection;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      Connection connection = this.connection;
      switch(kind) {
      case 0: {
         synchronized(connection.lock) {
            connection.state = ConnectionState.CLOSED;
            Log.d("CXCP", connection + " is closed");
         }

         ConnectionRegistry registry = connection.registry;
         Log.d("CXCP", connection + " finalized");
         // The registry lock is taken only after the connection lock is released, so this callback
         // never holds both locks at once.
         synchronized(registry.lock) {
            registry.active.remove(connection);
         }

         CompletionSignal closedSignal = connection.closedSignal;
         Unit2 unit = Unit2.INSTANCE;
         closedSignal.complete(unit);
         DatabaseHelper.cancel(connection.scope, null);
         return unit;
      }
      default: {
         boolean closed;
         synchronized(connection.lock) {
            closed = connection.closed;
         }

         return closed;
      }
      }
   }
}
