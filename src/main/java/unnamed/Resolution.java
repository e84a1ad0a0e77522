package unnamed;

/** The outcome of resolving a record: what, if anything, is to be done with it. */
public interface Resolution {
}
