package unnamed;

public final class LifecycleDispatcher {
    public LifecycleState state;
    public LifecycleEventListener listener;

    public final void dispatch(ComposeHost composeHost, LifecycleEvent lifecycleEvent) {
        LifecycleState targetState = lifecycleEvent.getTargetState();
        LifecycleState lifecycleState = this.state;
        // During the listener call, state is the lower of current and target. A downward move
        // therefore takes effect before the callback, and an upward move only after it.
        if (targetState.compareTo(lifecycleState) < 0) {
            lifecycleState = targetState;
        }
        this.state = lifecycleState;
        this.listener.onEvent(composeHost, lifecycleEvent);
        this.state = targetState;
    }
}
