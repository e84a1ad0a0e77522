/*
 * Base for inputs attached to an InputDispatcher; cancel detaches the input from the dispatcher's
 * tracker and, when this input is the tracked one, completes or falls back and resets the tracker
 * to idle.
 */
package unnamed;

public abstract class Dispatchable {
	public InputDispatcher dispatcher;
	public boolean pending;

	public void onChanged(final boolean enabled) {
	}

	public final void cancel() {
		InputDispatcher dispatcher = this.dispatcher;
		if (dispatcher != null) {
			if (!pending) {
				dispatcher.begin(this, null);
			}
			kw3 inputQueue = (kw3) dispatcher.tracker;
			final TaskHost scheduler = (TaskHost) dispatcher.host;
			// This only acts when the tracker's h is this input and its g is -1; in every other
			// case only pending is cleared.
			if (equals(inputQueue.h) && -1 == inputQueue.g) {
				PendingEvent head;
				if ((head = inputQueue.f) == null) {
					head = inputQueue.c(-1);
				}
				// f, g and h are cleared before the completion or fallback runs, so the tracker no
				// longer refers to this input while that code executes.
				inputQueue.f = null;
				inputQueue.g = 0;
				inputQueue.h = null;
				if (head == null) {
					// nothing to complete: run the registry's default action
					((CallbackRegistry) scheduler.registry).fallback.run();
				} else {
					head.complete();
				}
				inputQueue.a.update(null, IdleState.INSTANCE);
			}
			pending = false;
			return;
		}
		CheckHelper.fail("This input is not added to any dispatcher.");
	}

}
