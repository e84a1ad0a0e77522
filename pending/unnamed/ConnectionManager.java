/*
 * Handles messages on the Handler's looper for service connections, with one u85 per name from
 * ContextProvider.n() stored in connections. Message 3 sends a request, or queues it, creating the
 * connection on first use. Message 1 replays registered listeners and queued operations. Message 2
 * reconnects only when listeners exist. Message 6 is an idle check that calls e() once a
 * connection has no queued work and no listeners. Cases 1 and 3 restart a 15-second idle check for
 * the connection they touch.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

	/**
	 * A message handler for service connections, kept in {@link #connections} by service key.
	 */
	public final class ConnectionManager implements Handler.Callback {
		public final HashMap connections;
		public final Context context;
		public final Handler handler;

		public ConnectionManager(Context context, Looper looper) {
			this.connections = new HashMap();
			this.context = context;
			this.handler = new Handler(looper, this);
		}

		@Override
		public final boolean handleMessage(Message message) {
			HashMap connectionMap;
			ArrayList pending;
			switch (message.what) {
				case 1:
					u85 connection = (u85) message.obj;
					ConcurrentLinkedQueue queue = connection.b;

					// Re-sends every listener held in e through c before any queued operation
					// runs.
					for (Map.Entry entry : (Set<Map.Entry>) connection.e.entrySet()) {
						SharedHelpers.logDebug("ServiceConnection", "Re-registering listener: " + entry.getKey());
						connection.c((ServiceBinder2) entry.getValue());
					}

					queue.add((ServiceBinder2) connection.c.W);
					// The queue is drained from a copy. An operation is sent only if queue.remove
					// still finds it, so one removed elsewhere in the meantime is not sent twice.
					pending = new ArrayList(queue);
					int count = pending.size();

					for (int index = 0; index < count; ++index) {
						ServiceBinder2 operation = (ServiceBinder2) pending.get(index);
						if (queue.remove(operation)) {
							connection.c(operation);
						}
					}

					// Removing before sending keeps at most one pending idle check per connection,
					// set for 15000 ms.
					this.handler.removeMessages(6, connection);
					this.handler.sendMessageDelayed(this.handler.obtainMessage(6, connection), 15000L);
					return true;
				case 2:
					u85 reconnecting = (u85) message.obj;
					if (reconnecting.e.isEmpty()) {
						SharedHelpers.logDebug("ServiceConnection", "No listeners registered, service HealthData is not automatically reconnected.");
						return true;
					} else {
						// Counter i goes up on each reconnect attempt, before b() is called.
						++reconnecting.i;
						SharedHelpers.logDebug("ServiceConnection", "Listeners for service HealthData are registered, reconnecting.");
						reconnecting.b();
						return true;
					}
				case 3:
					ServiceBinder2 request = (ServiceBinder2) message.obj;
					ContextProvider provider;
					// In mode 0 the target is itself the ContextProvider. In every other mode it
					// is an s85 whose field a holds the provider.
					switch (request.mode) {
						case 0:
							provider = (ContextProvider) request.target;
							break;
						default:
							provider = ((s85) request.target).a;
					}

					String name = provider.n();
					connectionMap = this.connections;

					u85 target = (u85) connectionMap.get(name);
					if (target == null) {
						target = new u85(this.context, provider, new ImagePlaneWrapper((byte)17), this);
						connectionMap.put(name, target);
					}

					IBinder binder = target.g;
					// With a live binder the request goes out at once. Otherwise it is added to
					// queue b, which case 1 drains, and b() is called.
					if (binder != null && binder.isBinderAlive()) {
						target.c(request);
					} else {
						target.b.add(request);
						target.b();
					}

					this.handler.removeMessages(6, target);
					this.handler.sendMessageDelayed(this.handler.obtainMessage(6, target), 15000L);
					return true;
				case 4:
				case 5:
					throw Concatenator.h(message.obj);
				case 6:
					u85 idle = (u85) message.obj;
					// While any message 3, 4 or 5 is pending, the check does nothing and is not
					// re-armed.
					if (!this.handler.hasMessages(3) && !this.handler.hasMessages(4) && !this.handler.hasMessages(5)) {
						// The connection is closed through e() only when both its queue and its
						// listener map are empty. Otherwise the check runs again in 15 seconds.
						if (idle.b.isEmpty() && idle.e.isEmpty()) {
							idle.e();
							return true;
						}

						this.handler.removeMessages(6, idle);
						this.handler.sendMessageDelayed(this.handler.obtainMessage(6, idle), 15000L);
					}

					return true;
				default:
					Log.e("ConnectionManager", "Received unknown message: " + message.what);
					return false;
			}
		}
	}
