package unnamed;

/** Written from its callers (TaggedFunction 23, DispatchRunnable3 6): an event handed to a dispatcher. */
public interface Event {
}
