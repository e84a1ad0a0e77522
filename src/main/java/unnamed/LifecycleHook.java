package unnamed;

/** Start and stop callbacks; ComposeUtils implements them as no-ops and the view animator wrapper takes one. */
public interface LifecycleHook {
    void onStart();

    void onStop();
}
