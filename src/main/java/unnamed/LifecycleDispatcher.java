/*
 * Passes lifecycle events to one listener and keeps track of the current state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDispatcher {
    public Lifecycle.State state;
    public LifecycleEventListener listener;

    public final void dispatch(LifecycleOwner composeHost, Lifecycle.Event lifecycleEvent) {
        // During the callback, state holds the lower of the current and target states, so on
        // ON_PAUSE (RESUMED to STARTED) the listener already sees STARTED. Afterwards state is set
        // to the target.
        Lifecycle.State targetState = lifecycleEvent.getTargetState();
        Lifecycle.State lifecycleState = this.state;
        if (targetState.compareTo(lifecycleState) < 0) {
            lifecycleState = targetState;
        }
        this.state = lifecycleState;
        this.listener.onEvent(composeHost, lifecycleEvent);
        this.state = targetState;
    }
}
