package unnamed;

/** An event handed to a dispatcher (TaggedFunction 23, DispatchRunnable3 6). */
public interface Event {
}
