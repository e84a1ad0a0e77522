/*
 * Lifecycle observer whose behaviour is picked by $id: id 0 attaches a CallbackRegistry to the
 * activity's back-invocation dispatcher on ON_CREATE, and any other id runs a stored callback when
 * a chosen event arrives.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class LifecycleCallback implements lc3 {
	public final byte $id;
	public final Object argument;
	public final Object host;

	public LifecycleCallback(Object argument, Object host, byte id) {
		$id = id;
		this.argument = argument;
		this.host = host;
	}

	@Override
	public final void s(ComposeHost source, LifecycleEvent event) {
		switch ($id) {
			case 0:
				CallbackRegistry registry = (CallbackRegistry) argument;
				Activity activity = (ActivityHost) host;
				if (event == LifecycleEvent.ON_CREATE) {
					OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
					registry.attach(dispatcher);
				}
				break;
			default:
				LifecycleEvent lifeCycle = (LifecycleEvent) argument;
				if (event == lifeCycle) {
					((cf2) ((MutableState2) host).getValue()).a();
				}
		}
	}
}
