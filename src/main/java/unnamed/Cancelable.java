package unnamed;

/** Job under another name; cancel(null) cancels with no cause. */
public interface Cancelable extends Job {
}
